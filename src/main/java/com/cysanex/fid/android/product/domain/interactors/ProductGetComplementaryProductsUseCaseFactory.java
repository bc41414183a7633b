/*
 * Creates ProductGetComplementaryProductsUseCase from a FrequentlyPurchasedProductRepository, a
 * GetServiceSelectionUseCase and an ObserveCurrentBasketUseCase. Constructing the factory only
 * captures the three providers. get() resolves them in field order and forwards the results to
 * newInstance(), which calls the use case constructor and does nothing more.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import domain.usecases.GetServiceSelectionUseCase;
import javax.inject.Provider;
import repositories.FrequentlyPurchasedProductRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetComplementaryProductsUseCaseFactory implements Factory<ProductGetComplementaryProductsUseCase> {
  /**
   * Resolved first in get(); yields the FrequentlyPurchasedProductRepository.
   */
  public final Provider<FrequentlyPurchasedProductRepository> productProvider;

  public final Provider<GetServiceSelectionUseCase> configProvider;

  /**
   * Yields the ObserveCurrentBasketUseCase, which is passed last.
   */
  public final Provider<ObserveCurrentBasketUseCase> basketProvider;

  public ProductGetComplementaryProductsUseCaseFactory(
      Provider<FrequentlyPurchasedProductRepository> productProvider,
      Provider<GetServiceSelectionUseCase> configProvider,
      Provider<ObserveCurrentBasketUseCase> basketProvider) {
    this.productProvider = productProvider;
    this.configProvider = configProvider;
    this.basketProvider = basketProvider;
  }

  public static ProductGetComplementaryProductsUseCaseFactory create(
      Provider<FrequentlyPurchasedProductRepository> productProvider,
      Provider<GetServiceSelectionUseCase> configProvider,
      Provider<ObserveCurrentBasketUseCase> basketProvider) {
    return new ProductGetComplementaryProductsUseCaseFactory(productProvider, configProvider, basketProvider);
  }

  public static ProductGetComplementaryProductsUseCase newInstance(
      FrequentlyPurchasedProductRepository product, GetServiceSelectionUseCase config,
      ObserveCurrentBasketUseCase basket) {
    return new ProductGetComplementaryProductsUseCase(product, config, basket);
  }

  @Override
  public ProductGetComplementaryProductsUseCase get() {
    // The three arguments have distinct types, so a reordering in newInstance() fails to compile
    // instead of silently swapping inputs.
    return newInstance(productProvider.get(), configProvider.get(), basketProvider.get());
  }
}
