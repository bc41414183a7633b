/*
 * Despite the class name, this factory makes
 * ProductGetUnavailableProductListForSubstitutionUseCase objects. It takes the
 * ProductSubstitutionRepository from the repository package, not from the repositories package
 * that its sibling factories import. Each get() fetches one repository and builds a new use case
 * from it.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repository.ProductSubstitutionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductSearchUseCaseFactory implements Factory<ProductGetUnavailableProductListForSubstitutionUseCase> {
  public final Provider<ProductSubstitutionRepository> productRepositoryProvider;

  public ProductSearchUseCaseFactory(
      Provider<ProductSubstitutionRepository> productRepositoryProvider) {
    // No null check is made. A null provider fails only when get() is called.
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductGetUnavailableProductListForSubstitutionUseCase get() {
    return newInstance(productRepositoryProvider.get());
  }

  public static ProductSearchUseCaseFactory create(
      Provider<ProductSubstitutionRepository> productRepositoryProvider) {
    return new ProductSearchUseCaseFactory(productRepositoryProvider);
  }

  // Builds the use case from an existing repository without going through a provider.
  public static ProductGetUnavailableProductListForSubstitutionUseCase newInstance(
      ProductSubstitutionRepository productRepository) {
    return new ProductGetUnavailableProductListForSubstitutionUseCase(productRepository);
  }
}
