package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.basket.domain.repositories.BasketUnavailableProductsRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Combines the unavailable-products repository and the basket repository into a new
 * BasketRemoveReplacedProductUseCase on every get().
 */
@e_2
@v_2
@w_2
public final class BasketRemoveReplacedProductUseCase_Factory implements h_2<BasketRemoveReplacedProductUseCase> {
  private final s_2<BasketUnavailableProductsRepository> basketUnavailableProductRepositoryProvider;

  private final s_2<BasketRepository> basketRepositoryProvider;

  public BasketRemoveReplacedProductUseCase_Factory(
      s_2<BasketUnavailableProductsRepository> basketUnavailableProductRepositoryProvider,
      s_2<BasketRepository> basketRepositoryProvider) {
    this.basketUnavailableProductRepositoryProvider = basketUnavailableProductRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketRemoveReplacedProductUseCase get() {
    // The unavailable-products provider is called first, then the basket provider. Both are called
    // each time because nothing is kept between calls.
    return newInstance(basketUnavailableProductRepositoryProvider.get(), basketRepositoryProvider.get());
  }

  public static BasketRemoveReplacedProductUseCase_Factory create(
      s_2<BasketUnavailableProductsRepository> basketUnavailableProductRepositoryProvider,
      s_2<BasketRepository> basketRepositoryProvider) {
    return new BasketRemoveReplacedProductUseCase_Factory(basketUnavailableProductRepositoryProvider, basketRepositoryProvider);
  }

  /**
   * Parameter order follows the constructor: unavailable-products repository, then basket
   * repository.
   */
  public static BasketRemoveReplacedProductUseCase newInstance(
      BasketUnavailableProductsRepository basketUnavailableProductRepository,
      BasketRepository basketRepository) {
    return new BasketRemoveReplacedProductUseCase(basketUnavailableProductRepository, basketRepository);
  }
}
