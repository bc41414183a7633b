/*
 * Dagger factory for ProductClearSavedBasketProductCategoriesUseCase, which needs only a
 * ProductPlpRepository. get pulls the repository from its provider and hands it to newInstance,
 * which calls the constructor. No scope is recorded, so every call returns a separate use case.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductClearSavedBasketProductCategoriesUseCase_Factory implements Factory<ProductClearSavedBasketProductCategoriesUseCase> {
  /**
   * Named productRepositoryProvider, but the type it supplies is ProductPlpRepository.
   */
  private final Provider<ProductPlpRepository> productRepositoryProvider;

  public ProductClearSavedBasketProductCategoriesUseCase_Factory(
      Provider<ProductPlpRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductClearSavedBasketProductCategoriesUseCase get() {
    // Resolves the repository at call time rather than at factory creation.
    return newInstance(productRepositoryProvider.get());
  }

  public static ProductClearSavedBasketProductCategoriesUseCase_Factory create(
      Provider<ProductPlpRepository> productRepositoryProvider) {
    return new ProductClearSavedBasketProductCategoriesUseCase_Factory(productRepositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository, without any provider.
   */
  public static ProductClearSavedBasketProductCategoriesUseCase newInstance(
      ProductPlpRepository productRepository) {
    return new ProductClearSavedBasketProductCategoriesUseCase(productRepository);
  }
}
