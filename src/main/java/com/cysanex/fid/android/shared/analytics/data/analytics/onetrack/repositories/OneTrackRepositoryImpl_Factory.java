/*
 * Supplies OneTrackRepositoryImpl to Dagger by gathering its five dependencies: the OneTrackApi
 * service, a persistence object, a coroutine dispatcher, the remote-config check use case and a
 * Context. create() wraps the providers, and get() resolves each one and passes the results to
 * newInstance. The argument order in newInstance must match the repository constructor. No
 * instance is kept, so every get() builds a new repository.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.repositories;

import android.content.Context;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.service.OneTrackApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata is empty, so the binding is unscoped. The two qualifier names make Dagger
 * pick the limited IO dispatcher and the application Context rather than any unqualified
 * CoroutineDispatcher or Context.
 */
@ScopeMetadata
@QualifierMetadata({"com.cysanex.fid.android.shared.di.annotation.IoDispatcherLimited", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class OneTrackRepositoryImpl_Factory implements Factory<OneTrackRepositoryImpl> {
  private final Provider<OneTrackApi> serviceProvider;

  private final Provider<OneTrackRepositoryImpl.OneTrackPersistence> oneTrackPersistenceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CheckRemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<Context> contextProvider;

  public OneTrackRepositoryImpl_Factory(Provider<OneTrackApi> serviceProvider,
      Provider<OneTrackRepositoryImpl.OneTrackPersistence> oneTrackPersistenceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.oneTrackPersistenceProvider = oneTrackPersistenceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OneTrackRepositoryImpl get() {
    // Providers are resolved in constructor order on each call. If any provider throws,
    // construction stops before the repository is created.
    return newInstance(serviceProvider.get(), oneTrackPersistenceProvider.get(), dispatcherProvider.get(), remoteConfigUseCaseProvider.get(), contextProvider.get());
  }

  public static OneTrackRepositoryImpl_Factory create(Provider<OneTrackApi> serviceProvider,
      Provider<OneTrackRepositoryImpl.OneTrackPersistence> oneTrackPersistenceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<Context> contextProvider) {
    return new OneTrackRepositoryImpl_Factory(serviceProvider, oneTrackPersistenceProvider, dispatcherProvider, remoteConfigUseCaseProvider, contextProvider);
  }

  // Passes its arguments to the constructor unchanged, so code outside Dagger can build the
  // repository from dependencies it creates itself.
  public static OneTrackRepositoryImpl newInstance(OneTrackApi service,
      OneTrackRepositoryImpl.OneTrackPersistence oneTrackPersistence, CoroutineDispatcher dispatcher,
      CheckRemoteConfigUseCase remoteConfigUseCase, Context context) {
    return new OneTrackRepositoryImpl(service, oneTrackPersistence, dispatcher, remoteConfigUseCase, context);
  }
}
