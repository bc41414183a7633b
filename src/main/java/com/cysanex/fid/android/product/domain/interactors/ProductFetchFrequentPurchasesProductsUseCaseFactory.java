/*
 * Assembles ProductFetchFrequentPurchasesProductsUseCase from three inputs: a
 * FrequentlyPurchasedProductRepository, an ObserveBasketListUseCase and an
 * ObserveBasketGtinsUseCase. The three providers are stored unresolved, and each is asked for a
 * value on every get(). newInstance() fixes the argument order as repository, then list use case,
 * then GTIN use case, and that order must match the use case constructor.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketListUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repositories.FrequentlyPurchasedProductRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductFetchFrequentPurchasesProductsUseCaseFactory implements Factory<ProductFetchFrequentPurchasesProductsUseCase> {
  public final Provider<FrequentlyPurchasedProductRepository> repositoryProvider;

  /**
   * Yields the ObserveBasketListUseCase, which is passed to the use case second.
   */
  public final Provider<ObserveBasketListUseCase> basketRepositoryProvider;

  /**
   * Yields the ObserveBasketGtinsUseCase, which is passed third.
   */
  public final Provider<ObserveBasketGtinsUseCase> basketServiceProvider;

  public ProductFetchFrequentPurchasesProductsUseCaseFactory(
      Provider<FrequentlyPurchasedProductRepository> repositoryProvider,
      Provider<ObserveBasketListUseCase> basketRepositoryProvider,
      Provider<ObserveBasketGtinsUseCase> basketServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.basketServiceProvider = basketServiceProvider;
  }

  public static ProductFetchFrequentPurchasesProductsUseCaseFactory create(
      Provider<FrequentlyPurchasedProductRepository> repositoryProvider,
      Provider<ObserveBasketListUseCase> basketRepositoryProvider,
      Provider<ObserveBasketGtinsUseCase> basketServiceProvider) {
    return new ProductFetchFrequentPurchasesProductsUseCaseFactory(repositoryProvider, basketRepositoryProvider, basketServiceProvider);
  }

  public static ProductFetchFrequentPurchasesProductsUseCase newInstance(
      FrequentlyPurchasedProductRepository repository, ObserveBasketListUseCase basketRepository,
      ObserveBasketGtinsUseCase basketService) {
    return new ProductFetchFrequentPurchasesProductsUseCase(repository, basketRepository, basketService);
  }

  @Override
  public ProductFetchFrequentPurchasesProductsUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved first. If any provider
    // throws, the providers after it are not called and nothing is built.
    return newInstance(repositoryProvider.get(), basketRepositoryProvider.get(), basketServiceProvider.get());
  }
}
