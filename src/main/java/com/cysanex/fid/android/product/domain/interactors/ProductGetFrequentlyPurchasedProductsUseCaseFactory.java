/*
 * Supplies ProductGetFrequentlyPurchasedProductsUseCase, built around a single
 * FrequentlyPurchasedProductRepository. The provider passed to the constructor or create() is held
 * without being called. get() asks it for a repository each time and builds a new use case through
 * newInstance(), which callers may also use directly with a repository they own.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repositories.FrequentlyPurchasedProductRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetFrequentlyPurchasedProductsUseCaseFactory implements Factory<ProductGetFrequentlyPurchasedProductsUseCase> {
  public final Provider<FrequentlyPurchasedProductRepository> repositoryProvider;

  public ProductGetFrequentlyPurchasedProductsUseCaseFactory(
      Provider<FrequentlyPurchasedProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ProductGetFrequentlyPurchasedProductsUseCaseFactory create(
      Provider<FrequentlyPurchasedProductRepository> repositoryProvider) {
    return new ProductGetFrequentlyPurchasedProductsUseCaseFactory(repositoryProvider);
  }

  public static ProductGetFrequentlyPurchasedProductsUseCase newInstance(
      FrequentlyPurchasedProductRepository repository) {
    return new ProductGetFrequentlyPurchasedProductsUseCase(repository);
  }

  @Override
  public ProductGetFrequentlyPurchasedProductsUseCase get() {
    // A null provider field shows up here as a NullPointerException, not at construction.
    return newInstance(repositoryProvider.get());
  }
}
