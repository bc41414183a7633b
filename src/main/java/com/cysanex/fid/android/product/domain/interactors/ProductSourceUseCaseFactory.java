/*
 * Supplies ProductSourceUseCase objects built from a ProductSubstitutionRepository. The
 * constructor and create() just keep the provider. get() fetches a repository on each call and
 * passes it to newInstance(), a bare constructor call that works without any provider.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repositories.ProductSubstitutionRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductSourceUseCaseFactory implements Factory<ProductSourceUseCase> {
  public final Provider<ProductSubstitutionRepository> repositoryProvider;

  public ProductSourceUseCaseFactory(Provider<ProductSubstitutionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ProductSourceUseCaseFactory create(
      Provider<ProductSubstitutionRepository> repositoryProvider) {
    return new ProductSourceUseCaseFactory(repositoryProvider);
  }

  public static ProductSourceUseCase newInstance(ProductSubstitutionRepository repository) {
    return new ProductSourceUseCase(repository);
  }

  @Override
  public ProductSourceUseCase get() {
    // Repeated calls return distinct use cases; only the provider decides whether they share one
    // repository.
    return newInstance(repositoryProvider.get());
  }
}
