/*
 * Despite the class name, this factory makes ProductObserveSubstitutionListUseCase objects. It
 * takes one ProductSubstitutionRepository provider from the repositories package. Each get()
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
public final class ProductSortUseCaseFactory implements Factory<ProductObserveSubstitutionListUseCase> {
  public final Provider<ProductSubstitutionRepository> productRepositoryProvider;

  public ProductSortUseCaseFactory(
      Provider<ProductSubstitutionRepository> productRepositoryProvider) {
    // The provider is stored without a null check. A null one fails only when get() runs.
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductObserveSubstitutionListUseCase get() {
    // The repository is asked for again on each call. Whether it is shared depends on the
    // provider's binding.
    return newInstance(productRepositoryProvider.get());
  }

  public static ProductSortUseCaseFactory create(
      Provider<ProductSubstitutionRepository> productRepositoryProvider) {
    return new ProductSortUseCaseFactory(productRepositoryProvider);
  }

  public static ProductObserveSubstitutionListUseCase newInstance(
      ProductSubstitutionRepository productRepository) {
    return new ProductObserveSubstitutionListUseCase(productRepository);
  }
}
