/*
 * Supplies HandleBasketExceptionUseCase objects, each built around a
 * HandleBasketExpiredFacilityStoreUseCase drawn from a provider at get() time. Several other
 * factories in this package take this use case, so it is a shared dependency of several basket use
 * cases.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandleBasketExceptionUseCaseFactory implements Factory<HandleBasketExceptionUseCase> {
  /**
   * The single dependency. When it is backed by the expired facility store factory, resolving it
   * in turn pulls that factory's four providers.
   */
  public final Provider<HandleBasketExpiredFacilityStoreUseCase> handleBasketExpiredFacilityStoreUseCaseProvider;

  public HandleBasketExceptionUseCaseFactory(
      Provider<HandleBasketExpiredFacilityStoreUseCase> handleBasketExpiredFacilityStoreUseCaseProvider) {
    this.handleBasketExpiredFacilityStoreUseCaseProvider = handleBasketExpiredFacilityStoreUseCaseProvider;
  }

  @Override
  public HandleBasketExceptionUseCase get() {
    // No instance is kept; each call resolves the dependency and constructs a new object.
    return newInstance(handleBasketExpiredFacilityStoreUseCaseProvider.get());
  }

  public static HandleBasketExceptionUseCaseFactory create(
      Provider<HandleBasketExpiredFacilityStoreUseCase> handleBasketExpiredFacilityStoreUseCaseProvider) {
    return new HandleBasketExceptionUseCaseFactory(handleBasketExpiredFacilityStoreUseCaseProvider);
  }

  public static HandleBasketExceptionUseCase newInstance(
      HandleBasketExpiredFacilityStoreUseCase handleBasketExpiredFacilityStoreUseCase) {
    return new HandleBasketExceptionUseCase(handleBasketExpiredFacilityStoreUseCase);
  }
}
