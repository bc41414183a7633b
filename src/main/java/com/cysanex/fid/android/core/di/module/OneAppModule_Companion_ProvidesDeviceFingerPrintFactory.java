/*
 * Supplies a FingerprintJS object to Dagger by resolving a Context and an AppEnvironment from
 * their providers and passing both to the module's Kotlin companion provider method. get() is the
 * instance path used by a component. create() and the static providesDeviceFingerPrint() let
 * callers build the factory or call the binding directly.
 */
package com.cysanex.fid.android.core.di.module;

import android.content.Context;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.fingerprintjs.android.fpjs_pro.FingerprintJS;

/**
 * Singleton scope is recorded only as metadata. This factory keeps no instance, so every get()
 * call builds a new FingerprintJS unless something above it caches the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OneAppModule_Companion_ProvidesDeviceFingerPrintFactory implements Factory<FingerprintJS> {
  /**
   * Both dependencies are held as providers and stay unresolved until get() runs, so building this
   * factory creates nothing.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public OneAppModule_Companion_ProvidesDeviceFingerPrintFactory(Provider<Context> contextProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public FingerprintJS get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // AppEnvironment provider on every call.
    return providesDeviceFingerPrint(contextProvider.get(), appEnvironmentProvider.get());
  }

  public static OneAppModule_Companion_ProvidesDeviceFingerPrintFactory create(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    return new OneAppModule_Companion_ProvidesDeviceFingerPrintFactory(contextProvider, appEnvironmentProvider);
  }

  public static FingerprintJS providesDeviceFingerPrint(Context context,
      AppEnvironment appEnvironment) {
    // A null from the module method becomes a NullPointerException here instead of being handed to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.providesDeviceFingerPrint(context, appEnvironment));
  }
}
