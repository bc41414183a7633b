/*
 * Makes ProductGetProductsByGtinsUseCase objects for Dagger. It uses a ProductPlpRepository from
 * the product domain repositories package and a GetSlotSliceUseCase. Each get() fetches both from
 * their providers, repository first, and passes them to newInstance(), which calls the use case
 * constructor. The result is a new use case every time.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductGetProductsByGtinsUseCaseFactory implements Factory<ProductGetProductsByGtinsUseCase> {
  // Despite the field name, this holds a ProductPlpRepository provider. The type is imported from
  // the product domain repositories package.
  public final Provider<ProductPlpRepository> flowRepositoryProvider;

  // Despite the field name, this supplies a GetSlotSliceUseCase.
  public final Provider<GetSlotSliceUseCase> slotRepositoryProvider;

  public ProductGetProductsByGtinsUseCaseFactory(Provider<ProductPlpRepository> flowRepositoryProvider,
      Provider<GetSlotSliceUseCase> slotRepositoryProvider) {
    this.flowRepositoryProvider = flowRepositoryProvider;
    this.slotRepositoryProvider = slotRepositoryProvider;
  }

  @Override
  public ProductGetProductsByGtinsUseCase get() {
    return newInstance(flowRepositoryProvider.get(), slotRepositoryProvider.get());
  }

  public static ProductGetProductsByGtinsUseCaseFactory create(
      Provider<ProductPlpRepository> flowRepositoryProvider,
      Provider<GetSlotSliceUseCase> slotRepositoryProvider) {
    return new ProductGetProductsByGtinsUseCaseFactory(flowRepositoryProvider, slotRepositoryProvider);
  }

  public static ProductGetProductsByGtinsUseCase newInstance(
      ProductPlpRepository flowRepository, GetSlotSliceUseCase slotRepository) {
    // The two argument types differ, so the compiler rejects them if they are given in the wrong
    // order.
    return new ProductGetProductsByGtinsUseCase(flowRepository, slotRepository);
  }
}
