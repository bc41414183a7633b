/*
 * Supplies OHMOrdersOnlineEntityDataMapper objects to Dagger by holding three providers and
 * resolving them only when an instance is requested. create wraps the providers. get pulls one
 * value from each provider and hands them to newInstance. newInstance is the only place here that
 * calls the mapper constructor, so any change to that constructor's parameters must be matched in
 * all three methods.
 */
package com.cysanex.fid.android.data.entities.mapper;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.IoDispatcher")
@DaggerGenerated
public final class OHMOrdersOnlineEntityDataMapper_Factory implements Factory<OHMOrdersOnlineEntityDataMapper> {
  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public OHMOrdersOnlineEntityDataMapper_Factory(Provider<AppEnvironment> appEnvironmentProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OHMOrdersOnlineEntityDataMapper get() {
    // Each call resolves all three providers again and builds a separate mapper; whether the
    // injected objects are shared between mappers is decided by the providers' own bindings, not
    // here.
    return newInstance(appEnvironmentProvider.get(), remoteConfigRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static OHMOrdersOnlineEntityDataMapper_Factory create(
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OHMOrdersOnlineEntityDataMapper_Factory(appEnvironmentProvider, remoteConfigRepositoryProvider, dispatcherProvider);
  }

  public static OHMOrdersOnlineEntityDataMapper newInstance(AppEnvironment appEnvironment,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase, CoroutineDispatcher dispatcher) {
    return new OHMOrdersOnlineEntityDataMapper(appEnvironment, checkRemoteConfigUseCase, dispatcher);
  }
}
