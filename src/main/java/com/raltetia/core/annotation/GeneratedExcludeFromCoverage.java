/*
 * Marker annotation with no members, read by tools at runtime. Java code can place it on types and
 * methods, and Kotlin code on files, classes and functions.
 */
package com.raltetia.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;


/**
 * Runtime retention keeps the marker in compiled classes, where reflection can see it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FILE, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION})
public @interface GeneratedExcludeFromCoverage {
}
