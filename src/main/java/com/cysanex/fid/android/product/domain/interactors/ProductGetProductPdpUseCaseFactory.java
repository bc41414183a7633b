/*
 * Makes ProductGetProductPdpUseCase objects for Dagger. It takes a ProductPdpRepository from the
 * product domain repositories package and a GetSlotSliceUseCase. create() and the constructor only
 * store the two providers. get() fetches a value from each and passes them through newInstance()
 * to the use case constructor.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import com.cysanex.fid.android.product.domain.repositories.ProductPdpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductGetProductPdpUseCaseFactory implements Factory<ProductGetProductPdpUseCase> {
  public final Provider<ProductPdpRepository> pdpRepositoryProvider;

  // Despite the field name, this supplies a GetSlotSliceUseCase, not a repository.
  public final Provider<GetSlotSliceUseCase> slotRepositoryProvider;

  public ProductGetProductPdpUseCaseFactory(Provider<ProductPdpRepository> pdpRepositoryProvider,
      Provider<GetSlotSliceUseCase> slotRepositoryProvider) {
    this.pdpRepositoryProvider = pdpRepositoryProvider;
    // No null check is made. A null provider fails only when get() runs.
    this.slotRepositoryProvider = slotRepositoryProvider;
  }

  // Each call builds a new use case and fetches the ProductPdpRepository and GetSlotSliceUseCase from
  // their providers again. Any sharing is left to those providers.
  @Override
  public ProductGetProductPdpUseCase get() {
    return newInstance(pdpRepositoryProvider.get(), slotRepositoryProvider.get());
  }

  public static ProductGetProductPdpUseCaseFactory create(
      Provider<ProductPdpRepository> pdpRepositoryProvider,
      Provider<GetSlotSliceUseCase> slotRepositoryProvider) {
    return new ProductGetProductPdpUseCaseFactory(pdpRepositoryProvider, slotRepositoryProvider);
  }

  // Lets callers that already hold both objects build the use case without providers.
  public static ProductGetProductPdpUseCase newInstance(ProductPdpRepository pdpRepository,
      GetSlotSliceUseCase slotRepository) {
    return new ProductGetProductPdpUseCase(pdpRepository, slotRepository);
  }
}
