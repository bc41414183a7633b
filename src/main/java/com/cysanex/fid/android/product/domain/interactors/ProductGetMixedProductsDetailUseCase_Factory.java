/*
 * Supplies ProductGetMixedProductsDetailUseCase to Dagger from a PDP repository provider and a
 * slot slice use case provider. The constructor and create only store the two providers. get()
 * resolves both and passes them to newInstance, which calls the use case constructor directly, so
 * every get() builds a new use case.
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
public final class ProductGetMixedProductsDetailUseCase_Factory implements Factory<ProductGetMixedProductsDetailUseCase> {
  private final Provider<ProductPdpRepository> repositoryProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  public ProductGetMixedProductsDetailUseCase_Factory(
      Provider<ProductPdpRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
  }

  @Override
  public ProductGetMixedProductsDetailUseCase get() {
    return newInstance(repositoryProvider.get(), getSlotSliceUseCaseProvider.get());
  }

  public static ProductGetMixedProductsDetailUseCase_Factory create(
      Provider<ProductPdpRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    return new ProductGetMixedProductsDetailUseCase_Factory(repositoryProvider, getSlotSliceUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without providers. The
   * argument order must match the use case constructor, repository first.
   */
  public static ProductGetMixedProductsDetailUseCase newInstance(ProductPdpRepository repository,
      GetSlotSliceUseCase getSlotSliceUseCase) {
    return new ProductGetMixedProductsDetailUseCase(repository, getSlotSliceUseCase);
  }
}
