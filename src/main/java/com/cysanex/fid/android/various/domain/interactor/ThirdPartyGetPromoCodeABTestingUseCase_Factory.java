/*
 * Builds ThirdPartyGetPromoCodeABTestingUseCase objects around a RemoteConfigRepository. create
 * stores a provider for the repository, get resolves it and passes it to newInstance, and
 * newInstance runs the constructor directly so callers holding a repository can skip the provider.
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
public final class ThirdPartyGetPromoCodeABTestingUseCase_Factory implements Factory<ThirdPartyGetPromoCodeABTestingUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public ThirdPartyGetPromoCodeABTestingUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public ThirdPartyGetPromoCodeABTestingUseCase get() {
    // The repository is requested from the provider on each call and nothing is cached, so every
    // call constructs a separate use case object.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static ThirdPartyGetPromoCodeABTestingUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ThirdPartyGetPromoCodeABTestingUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static ThirdPartyGetPromoCodeABTestingUseCase newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    return new ThirdPartyGetPromoCodeABTestingUseCase(remoteConfigRepository);
  }
}
