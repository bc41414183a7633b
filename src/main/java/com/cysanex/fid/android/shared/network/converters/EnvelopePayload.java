/*
 * Marker annotation for methods, carrying an optional string value. It is kept at runtime so it
 * can be read reflectively.
 */
package com.cysanex.fid.android.shared.network.converters;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;


/**
 * Java and Kotlin retention and target are both declared. Java methods, Kotlin functions and
 * property getters and setters can all carry it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER,
})
public @interface EnvelopePayload {
    String value() default "";
}
