/*
 * Despite the class name, this factory makes ProductSubstitutionProductProvider objects for
 * Dagger. It takes one ProductSubstitutionRepository provider, from the repositories package. Each
 * get() fetches a repository and passes it to newInstance(), which calls the constructor.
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
public final class ProductPrefetchUseCaseFactory implements Factory<ProductSubstitutionProductProvider> {
  public final Provider<ProductSubstitutionRepository> productRepositoryProvider;

  // The provider is stored as given. A null one fails only when get() runs.
  public ProductPrefetchUseCaseFactory(
      Provider<ProductSubstitutionRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductSubstitutionProductProvider get() {
    return newInstance(productRepositoryProvider.get());
  }

  public static ProductPrefetchUseCaseFactory create(
      Provider<ProductSubstitutionRepository> productRepositoryProvider) {
    return new ProductPrefetchUseCaseFactory(productRepositoryProvider);
  }

  // The returned type is built with new. It is a separate type from the javax.inject.Provider held
  // in the field.
  public static ProductSubstitutionProductProvider newInstance(
      ProductSubstitutionRepository productRepository) {
    return new ProductSubstitutionProductProvider(productRepository);
  }
}
