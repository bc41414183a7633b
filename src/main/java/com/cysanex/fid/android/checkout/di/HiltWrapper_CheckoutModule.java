/*
 * Includes CheckoutModule and installs it in SingletonComponent, so its bindings, among them both
 * payment services, resolve from the application-wide component.
 */
package com.cysanex.fid.android.checkout.di;

import dagger.Module;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = CheckoutModule.class)
@OriginatingElement(topLevelClass = CheckoutModule.class)
@InstallIn(value = SingletonComponent.class)
public final class HiltWrapper_CheckoutModule {
}
