/*
 * Marker annotation that is kept at run time so reflection can see it.
 */
package app.resources;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.m_2;

@Retention(RetentionPolicy.RUNTIME)

@m_2
public @interface RuntimeMarker {}
