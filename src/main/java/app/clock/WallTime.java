/*
 * Qualifier selecting the Clock backed by System.currentTimeMillis.
 */
package app.clock;

import javax.inject.Qualifier;

@Qualifier
public @interface WallTime {}
