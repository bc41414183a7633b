/*
 * Qualifier that selects the token Interceptor binding, so a plain Interceptor request does not
 * match it; it stays in class files but not at runtime.
 */
package com.cysanex.fid.android.core.di.module.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.CLASS)
@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface TokenInterceptor {
}
