/*
 * Binds the AppEventBus interface to an implementation. get() obtains an AppEventBusImpl from its
 * provider, routes it through OneAppModule.Companion.provideAppEventBus, and returns the non-null
 * result as AppEventBus. Consumers that ask for AppEventBus receive whatever that module method
 * returns for the supplied AppEventBusImpl.
 */
package com.cysanex.fid.android.core.di.module;

import com.cysanex.fid.android.app.event.AppEventBusImpl;
import com.cysanex.fid.android.domain.events.app.AppEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneAppModule_Companion_ProvideAppEventBusFactory implements Factory<AppEventBus> {
  private final Provider<AppEventBusImpl> appEventBusImplProvider;

  public OneAppModule_Companion_ProvideAppEventBusFactory(
      Provider<AppEventBusImpl> appEventBusImplProvider) {
    this.appEventBusImplProvider = appEventBusImplProvider;
  }

  @Override
  public AppEventBus get() {
    return provideAppEventBus(appEventBusImplProvider.get());
  }

  public static OneAppModule_Companion_ProvideAppEventBusFactory create(
      Provider<AppEventBusImpl> appEventBusImplProvider) {
    return new OneAppModule_Companion_ProvideAppEventBusFactory(appEventBusImplProvider);
  }

  /**
   * The argument is resolved before the module method runs. A null return is turned into a
   * NullPointerException.
   */
  public static AppEventBus provideAppEventBus(AppEventBusImpl appEventBusImpl) {
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.provideAppEventBus(appEventBusImpl));
  }
}
