/*
 * Injection qualifier stored in class files, with no visibility through reflection at runtime in
 * Java or Kotlin.
 */
package app.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Qualifier
public @interface Production {}
