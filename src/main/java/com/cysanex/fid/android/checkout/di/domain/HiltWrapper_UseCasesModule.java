/*
 * Includes UseCasesModule and installs it in SingletonComponent, so its @Binds entries, including
 * the @Singleton substitution repository, live application-wide.
 */
package com.cysanex.fid.android.checkout.di.domain;

import dagger.Module;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = UseCasesModule.class)
@OriginatingElement(topLevelClass = UseCasesModule.class)
@InstallIn(value = SingletonComponent.class)
public final class HiltWrapper_UseCasesModule {
}
