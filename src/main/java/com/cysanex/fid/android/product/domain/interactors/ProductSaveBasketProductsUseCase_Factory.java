/*
 * Builds ProductSaveBasketProductsUseCase objects from a single ProductPlpRepository provider, the
 * same repository type the saved-basket read factory uses. get() resolves the provider on each
 * call and hands it to newInstance, so each call gets a new use case.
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
public final class ProductSaveBasketProductsUseCase_Factory implements Factory<ProductSaveBasketProductsUseCase> {
  /**
   * The field is named productRepositoryProvider, though it holds the product list repository
   * provider. Its value is used only as the single constructor argument.
   */
  private final Provider<ProductPlpRepository> productRepositoryProvider;

  public ProductSaveBasketProductsUseCase_Factory(
      Provider<ProductPlpRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductSaveBasketProductsUseCase get() {
    return newInstance(productRepositoryProvider.get());
  }

  public static ProductSaveBasketProductsUseCase_Factory create(
      Provider<ProductPlpRepository> productRepositoryProvider) {
    return new ProductSaveBasketProductsUseCase_Factory(productRepositoryProvider);
  }

  public static ProductSaveBasketProductsUseCase newInstance(ProductPlpRepository repository) {
    return new ProductSaveBasketProductsUseCase(repository);
  }
}
