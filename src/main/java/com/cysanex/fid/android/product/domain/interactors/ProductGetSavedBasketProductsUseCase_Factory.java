/*
 * Builds ProductGetSavedBasketProductsUseCase objects, whose only dependency is the product list
 * repository. The constructor stores the repository's provider, and get() resolves it once per
 * call and passes it to newInstance. Each call therefore yields a new use case object, while
 * whether the repository itself is shared depends on that provider.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetSavedBasketProductsUseCase_Factory implements Factory<ProductGetSavedBasketProductsUseCase> {
  private final Provider<ProductPlpRepository> productPlpRepositoryProvider;

  public ProductGetSavedBasketProductsUseCase_Factory(
      Provider<ProductPlpRepository> productPlpRepositoryProvider) {
    this.productPlpRepositoryProvider = productPlpRepositoryProvider;
  }

  @Override
  public ProductGetSavedBasketProductsUseCase get() {
    return newInstance(productPlpRepositoryProvider.get());
  }

  public static ProductGetSavedBasketProductsUseCase_Factory create(
      Provider<ProductPlpRepository> productPlpRepositoryProvider) {
    return new ProductGetSavedBasketProductsUseCase_Factory(productPlpRepositoryProvider);
  }

  /**
   * newInstance takes the repository directly, for callers that do not go through a provider.
   */
  public static ProductGetSavedBasketProductsUseCase newInstance(
      ProductPlpRepository repository) {
    return new ProductGetSavedBasketProductsUseCase(repository);
  }
}
