/*
 * Qualifier selecting the Clock that reads time since boot.
 */
package app.clock;

import javax.inject.Qualifier;

@Qualifier
public @interface ElapsedTime {}
