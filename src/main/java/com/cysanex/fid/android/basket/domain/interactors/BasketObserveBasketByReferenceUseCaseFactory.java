/*
 * Supplies BasketObserveBasketByReferenceUseCase to Dagger, built around the
 * basketrepository.BasketRepository type. The provider is stored at construction and consulted
 * again on every get(), which then calls newInstance to create a new use case. Two injections of
 * this type therefore get distinct objects, unless scoping is applied outside this class.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import basketrepository.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketObserveBasketByReferenceUseCaseFactory implements Factory<BasketObserveBasketByReferenceUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketObserveBasketByReferenceUseCaseFactory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketObserveBasketByReferenceUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketObserveBasketByReferenceUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketObserveBasketByReferenceUseCaseFactory(basketRepositoryProvider);
  }

  public static BasketObserveBasketByReferenceUseCase newInstance(
      BasketRepository basketRepository) {
    return new BasketObserveBasketByReferenceUseCase(basketRepository);
  }
}
