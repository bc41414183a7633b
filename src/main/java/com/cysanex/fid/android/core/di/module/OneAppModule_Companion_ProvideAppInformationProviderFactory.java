/*
 * Supplies AppInformationProvider through the no-argument
 * OneAppModule.Companion.provideAppInformationProvider. With no dependencies to hold, one shared
 * factory instance serves every caller.
 */
package com.cysanex.fid.android.core.di.module;

import com.cysanex.fid.android.shared.app.AppInformationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneAppModule_Companion_ProvideAppInformationProviderFactory implements Factory<AppInformationProvider> {
  @Override
  public AppInformationProvider get() {
    return provideAppInformationProvider();
  }

  /**
   * Returns InstanceHolder.INSTANCE. The nested holder delays building it until first use, and JVM
   * class initialisation makes sure that build happens once, even across threads.
   */
  public static OneAppModule_Companion_ProvideAppInformationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppInformationProvider provideAppInformationProvider() {
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.provideAppInformationProvider());
  }

  public static final class InstanceHolder {
    static final OneAppModule_Companion_ProvideAppInformationProviderFactory INSTANCE = new OneAppModule_Companion_ProvideAppInformationProviderFactory();

    private InstanceHolder() {
    }
  }
}
