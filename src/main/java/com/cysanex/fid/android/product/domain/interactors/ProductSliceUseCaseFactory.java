/*
 * Makes ProductSliceUseCase objects for Dagger from one ProductSubstitutionRepository provider,
 * taken from the repositories package. Each get() fetches a repository and passes it through
 * newInstance() to the use case constructor, so every call gives a new use case.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repositories.ProductSubstitutionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductSliceUseCaseFactory implements Factory<ProductSliceUseCase> {
  public final Provider<ProductSubstitutionRepository> productRepositoryProvider;

  public ProductSliceUseCaseFactory(
      Provider<ProductSubstitutionRepository> productRepositoryProvider) {
    // The provider is stored as given. A null one fails only when get() runs.
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductSliceUseCase get() {
    return newInstance(productRepositoryProvider.get());
  }

  public static ProductSliceUseCaseFactory create(
      Provider<ProductSubstitutionRepository> productRepositoryProvider) {
    return new ProductSliceUseCaseFactory(productRepositoryProvider);
  }

  // Lets a caller that already holds a repository build the use case directly.
  public static ProductSliceUseCase newInstance(ProductSubstitutionRepository productRepository) {
    return new ProductSliceUseCase(productRepository);
  }
}
