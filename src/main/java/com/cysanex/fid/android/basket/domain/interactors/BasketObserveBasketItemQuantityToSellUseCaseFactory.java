/*
 * Creates BasketObserveBasketItemQuantityToSellUseCase for Dagger from the domain.repositories
 * BasketRepository. get() and newInstance share one construction path: get() resolves the provider
 * first, while newInstance accepts a resolved repository, and both end in the same constructor
 * call.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketObserveBasketItemQuantityToSellUseCaseFactory implements Factory<BasketObserveBasketItemQuantityToSellUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketObserveBasketItemQuantityToSellUseCaseFactory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketObserveBasketItemQuantityToSellUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() runs, so creating the factory does
   * not touch the repository.
   */
  public static BasketObserveBasketItemQuantityToSellUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketObserveBasketItemQuantityToSellUseCaseFactory(basketRepositoryProvider);
  }

  public static BasketObserveBasketItemQuantityToSellUseCase newInstance(
      BasketRepository basketRepository) {
    return new BasketObserveBasketItemQuantityToSellUseCase(basketRepository);
  }
}
