/*
 * Provides BasketGetNonFoodBasketUseCase to the Dagger graph. One BasketRepository provider is
 * stored, and each get() resolves it and constructs a separate use case around the result.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketGetNonFoodBasketUseCaseFactory implements Factory<BasketGetNonFoodBasketUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketGetNonFoodBasketUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketGetNonFoodBasketUseCase get() {
    // An exception from the repository provider propagates out of get(), and no use case is
    // created.
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketGetNonFoodBasketUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketGetNonFoodBasketUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Static constructor helper shared by get() and direct callers.
   */
  public static BasketGetNonFoodBasketUseCase newInstance(BasketRepository basketRepository) {
    return new BasketGetNonFoodBasketUseCase(basketRepository);
  }
}
