/*
 * Builds ProductGetProductPdpUseCase objects from a provider of the PDP repository and a provider
 * of the slot slice use case. get() resolves both providers at call time, repository first, and
 * passes them to newInstance, which calls the constructor with the same two values. The Al and Nal
 * factories in this package take a provider of this use case as their first dependency.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.product.domain.repositories.ProductPdpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetProductPdpUseCase_Factory implements Factory<ProductGetProductPdpUseCase> {
  private final Provider<ProductPdpRepository> repositoryProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  public ProductGetProductPdpUseCase_Factory(Provider<ProductPdpRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
  }

  @Override
  public ProductGetProductPdpUseCase get() {
    // No scope is declared, so each call builds a new use case from freshly resolved values.
    return newInstance(repositoryProvider.get(), getSlotSliceUseCaseProvider.get());
  }

  public static ProductGetProductPdpUseCase_Factory create(
      Provider<ProductPdpRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    return new ProductGetProductPdpUseCase_Factory(repositoryProvider, getSlotSliceUseCaseProvider);
  }

  public static ProductGetProductPdpUseCase newInstance(ProductPdpRepository repository,
      GetSlotSliceUseCase getSlotSliceUseCase) {
    return new ProductGetProductPdpUseCase(repository, getSlotSliceUseCase);
  }
}
