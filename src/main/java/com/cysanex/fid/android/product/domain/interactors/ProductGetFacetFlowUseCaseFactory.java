/*
 * Supplies ProductGetFacetFlowUseCase instances, each wrapping one FacetRepository fetched from
 * the stored provider when get() runs. newInstance() builds the same object from a repository
 * already at hand.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import com.cysanex.fid.android.product.domain.repositories.FacetRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetFacetFlowUseCaseFactory implements Factory<ProductGetFacetFlowUseCase> {
  /**
   * Typed with the FacetRepository from the domain.repositories package, which is a different type
   * from repositories.FacetRepository.
   */
  public final Provider<FacetRepository> repositoryProvider;

  public ProductGetFacetFlowUseCaseFactory(Provider<FacetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ProductGetFacetFlowUseCaseFactory create(
      Provider<FacetRepository> repositoryProvider) {
    return new ProductGetFacetFlowUseCaseFactory(repositoryProvider);
  }

  public static ProductGetFacetFlowUseCase newInstance(FacetRepository repository) {
    return new ProductGetFacetFlowUseCase(repository);
  }

  @Override
  public ProductGetFacetFlowUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
