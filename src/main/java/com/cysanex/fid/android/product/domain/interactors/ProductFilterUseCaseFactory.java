/*
 * Despite the class name, this factory builds ProductSetSubstitutionProductUseCase objects. It
 * holds one ProductSubstitutionRepository provider, from the repositories package. Each get()
 * fetches a repository and passes it to newInstance(), which calls the use case constructor.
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
public final class ProductFilterUseCaseFactory implements Factory<ProductSetSubstitutionProductUseCase> {
  public final Provider<ProductSubstitutionRepository> productRepositoryProvider;

  public ProductFilterUseCaseFactory(
      Provider<ProductSubstitutionRepository> productRepositoryProvider) {
    // There is no null check here. A null provider only shows up, as a NullPointerException, when
    // get() runs.
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductSetSubstitutionProductUseCase get() {
    // The repository is asked for again on every call. Whether it is shared depends on how its
    // provider is bound.
    return newInstance(productRepositoryProvider.get());
  }

  public static ProductFilterUseCaseFactory create(
      Provider<ProductSubstitutionRepository> productRepositoryProvider) {
    return new ProductFilterUseCaseFactory(productRepositoryProvider);
  }

  // Builds the use case straight from a repository the caller already holds.
  public static ProductSetSubstitutionProductUseCase newInstance(
      ProductSubstitutionRepository productRepository) {
    return new ProductSetSubstitutionProductUseCase(productRepository);
  }
}
