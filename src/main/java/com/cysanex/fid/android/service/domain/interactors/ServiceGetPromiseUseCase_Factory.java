/*
 * Builds ServiceGetPromiseUseCase for Dagger from a RemoteConfigEnabledUseCase, so this use case
 * depends on another use case rather than on a repository.
 */
package com.cysanex.fid.android.service.domain.interactors;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceGetPromiseUseCase_Factory implements Factory<ServiceGetPromiseUseCase> {
  /**
   * Despite the field name, the provider yields a RemoteConfigEnabledUseCase, not a repository.
   */
  private final Provider<RemoteConfigEnabledUseCase> remoteConfigRepositoryProvider;

  public ServiceGetPromiseUseCase_Factory(
      Provider<RemoteConfigEnabledUseCase> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public ServiceGetPromiseUseCase get() {
    // Resolves the remote config use case on each call and wraps it in a new
    // ServiceGetPromiseUseCase; nothing is cached here.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static ServiceGetPromiseUseCase_Factory create(
      Provider<RemoteConfigEnabledUseCase> remoteConfigRepositoryProvider) {
    return new ServiceGetPromiseUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static ServiceGetPromiseUseCase newInstance(
      RemoteConfigEnabledUseCase remoteConfigRepository) {
    return new ServiceGetPromiseUseCase(remoteConfigRepository);
  }
}
