/*
 * Supplies ThirdPartyGetPromoCodeStepABTestingUseCase to Dagger from one RemoteConfigRepository2
 * provider; get() fetches the repository and hands it to newInstance.
 */
package com.cysanex.fid.android.various.domain.interactor;

import repository.RemoteConfigRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartyGetPromoCodeStepABTestingUseCaseFactory implements Factory<ThirdPartyGetPromoCodeStepABTestingUseCase> {
  /**
   * Takes the same repository type as ThirdPartyGetPromoCodeABTestingUseCaseFactory, so both promo
   * code use cases read through one RemoteConfigRepository2 binding.
   */
  public final Provider<RemoteConfigRepository2> repositoryProvider;

  public ThirdPartyGetPromoCodeStepABTestingUseCaseFactory(
      Provider<RemoteConfigRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ThirdPartyGetPromoCodeStepABTestingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ThirdPartyGetPromoCodeStepABTestingUseCaseFactory create(
      Provider<RemoteConfigRepository2> repositoryProvider) {
    return new ThirdPartyGetPromoCodeStepABTestingUseCaseFactory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, with no provider involved; get() routes
   * through this method, so both paths construct the use case the same way.
   */
  public static ThirdPartyGetPromoCodeStepABTestingUseCase newInstance(
      RemoteConfigRepository2 repository) {
    return new ThirdPartyGetPromoCodeStepABTestingUseCase(repository);
  }
}
