/*
 * Supplies BasketAddPromotionToCurrentBasketUseCase objects to the Dagger graph by wrapping one
 * Provider of BasketRepository. create() builds the factory, and newInstance() builds the use case
 * directly without touching any provider.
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
public final class BasketAddPromotionToCurrentBasketUseCaseFactory implements Factory<BasketAddPromotionToCurrentBasketUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketAddPromotionToCurrentBasketUseCaseFactory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketAddPromotionToCurrentBasketUseCase get() {
    // The repository is fetched when get() is called, not when the factory is built, so the
    // binding behind the provider decides whether the same repository is reused.
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketAddPromotionToCurrentBasketUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketAddPromotionToCurrentBasketUseCaseFactory(basketRepositoryProvider);
  }

  public static BasketAddPromotionToCurrentBasketUseCase newInstance(
      BasketRepository basketRepository) {
    return new BasketAddPromotionToCurrentBasketUseCase(basketRepository);
  }
}
