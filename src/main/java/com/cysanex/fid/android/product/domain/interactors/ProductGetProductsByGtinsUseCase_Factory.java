/*
 * Builds ProductGetProductsByGtinsUseCase objects from a provider of the product list repository
 * and a provider of the slot slice use case. It has the same shape as the PDP use case factory,
 * but its repository type is ProductPlpRepository rather than ProductPdpRepository. Both providers
 * are held, not resolved, until get() is called.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetProductsByGtinsUseCase_Factory implements Factory<ProductGetProductsByGtinsUseCase> {
  private final Provider<ProductPlpRepository> repositoryProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  public ProductGetProductsByGtinsUseCase_Factory(
      Provider<ProductPlpRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
  }

  @Override
  public ProductGetProductsByGtinsUseCase get() {
    // Each call resolves both providers again and constructs a new use case, since no scope is
    // declared. Provider results reach the constructor unchecked.
    return newInstance(repositoryProvider.get(), getSlotSliceUseCaseProvider.get());
  }

  public static ProductGetProductsByGtinsUseCase_Factory create(
      Provider<ProductPlpRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    return new ProductGetProductsByGtinsUseCase_Factory(repositoryProvider, getSlotSliceUseCaseProvider);
  }

  public static ProductGetProductsByGtinsUseCase newInstance(ProductPlpRepository repository,
      GetSlotSliceUseCase getSlotSliceUseCase) {
    return new ProductGetProductsByGtinsUseCase(repository, getSlotSliceUseCase);
  }
}
