/*
 * Builds ThirdPartyGetPromoCodeStepABTestingUseCase objects around a RemoteConfigRepository.
 * create wraps a repository provider in a new factory, get resolves that provider and hands the
 * repository to newInstance, and newInstance runs the constructor directly for callers that
 * already hold a repository.
 */
package com.cysanex.fid.android.various.domain.interactor;

import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartyGetPromoCodeStepABTestingUseCase_Factory implements Factory<ThirdPartyGetPromoCodeStepABTestingUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public ThirdPartyGetPromoCodeStepABTestingUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public ThirdPartyGetPromoCodeStepABTestingUseCase get() {
    // Each call asks the provider again and the result is not kept, so two calls return two
    // different use case objects built from whatever the provider supplies each time.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static ThirdPartyGetPromoCodeStepABTestingUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ThirdPartyGetPromoCodeStepABTestingUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static ThirdPartyGetPromoCodeStepABTestingUseCase newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    return new ThirdPartyGetPromoCodeStepABTestingUseCase(remoteConfigRepository);
  }
}
