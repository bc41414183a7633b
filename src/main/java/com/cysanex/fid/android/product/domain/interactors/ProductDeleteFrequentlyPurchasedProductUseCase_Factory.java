/*
 * Dagger factory for ProductDeleteFrequentlyPurchasedProductUseCase, built on a
 * ProductsManagementRepository. get resolves the repository through its provider and passes it to
 * newInstance, which calls the constructor; nothing is scoped, so each get call gives a distinct
 * use case.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.product.domain.repositories.ProductsManagementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductDeleteFrequentlyPurchasedProductUseCase_Factory implements Factory<ProductDeleteFrequentlyPurchasedProductUseCase> {
  /**
   * Queried once per get call; the factory itself keeps no instance.
   */
  private final Provider<ProductsManagementRepository> repositoryProvider;

  public ProductDeleteFrequentlyPurchasedProductUseCase_Factory(
      Provider<ProductsManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductDeleteFrequentlyPurchasedProductUseCase get() {
    // Dependency resolution is deferred to this call, not done when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static ProductDeleteFrequentlyPurchasedProductUseCase_Factory create(
      Provider<ProductsManagementRepository> repositoryProvider) {
    return new ProductDeleteFrequentlyPurchasedProductUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a ready repository, for callers outside the provider path.
   */
  public static ProductDeleteFrequentlyPurchasedProductUseCase newInstance(
      ProductsManagementRepository repository) {
    return new ProductDeleteFrequentlyPurchasedProductUseCase(repository);
  }
}
