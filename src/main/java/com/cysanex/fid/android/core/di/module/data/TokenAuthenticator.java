/*
 * Qualifier that tells Dagger which Authenticator binding to inject; it stays in class files for
 * compile-time processing but cannot be read by reflection at runtime.
 */
package com.cysanex.fid.android.core.di.module.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.CLASS)
@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface TokenAuthenticator {
}
