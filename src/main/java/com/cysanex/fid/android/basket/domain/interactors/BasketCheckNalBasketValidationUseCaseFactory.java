/*
 * Produces BasketCheckNalBasketValidationUseCase instances for injection, using a Provider of
 * BasketRepository that is read on every get().
 */
package com.cysanex.fid.android.basket.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.BasketRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketCheckNalBasketValidationUseCaseFactory implements Factory<BasketCheckNalBasketValidationUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketCheckNalBasketValidationUseCaseFactory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketCheckNalBasketValidationUseCase get() {
    // Two calls to get() yield two distinct use case objects, because newInstance always runs the
    // constructor. Only the repository may be shared, depending on how it is bound.
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketCheckNalBasketValidationUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketCheckNalBasketValidationUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Used by get(), and callable directly where a repository is already at hand.
   */
  public static BasketCheckNalBasketValidationUseCase newInstance(
      BasketRepository basketRepository) {
    return new BasketCheckNalBasketValidationUseCase(basketRepository);
  }
}
