/*
 * Supplies BasketRemoveReplacedProductUseCase instances from two providers, one for
 * BasketUnavailableProductsRepository and one for BasketRepository. create stores both providers.
 * get reads them in that order on each call and passes the two repositories to newInstance, which
 * calls the constructor in the same order.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.basket.domain.repositories.BasketUnavailableProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketRemoveReplacedProductUseCase_Factory implements Factory<BasketRemoveReplacedProductUseCase> {
  /**
   * Kept as a provider so the repository is fetched only when get runs.
   */
  private final Provider<BasketUnavailableProductsRepository> basketUnavailableProductRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public BasketRemoveReplacedProductUseCase_Factory(
      Provider<BasketUnavailableProductsRepository> basketUnavailableProductRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketUnavailableProductRepositoryProvider = basketUnavailableProductRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketRemoveReplacedProductUseCase get() {
    // Each call builds a new use case. The two repositories are whatever their providers return at
    // that moment.
    return newInstance(basketUnavailableProductRepositoryProvider.get(), basketRepositoryProvider.get());
  }

  public static BasketRemoveReplacedProductUseCase_Factory create(
      Provider<BasketUnavailableProductsRepository> basketUnavailableProductRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketRemoveReplacedProductUseCase_Factory(basketUnavailableProductRepositoryProvider, basketRepositoryProvider);
  }

  /**
   * The unavailable-products repository comes first and the basket repository second, matching the
   * constructor's parameter order. Keep create, get and this method in that same order.
   */
  public static BasketRemoveReplacedProductUseCase newInstance(
      BasketUnavailableProductsRepository basketUnavailableProductRepository,
      BasketRepository basketRepository) {
    return new BasketRemoveReplacedProductUseCase(basketUnavailableProductRepository, basketRepository);
  }
}
