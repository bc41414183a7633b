package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotStoreUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Unscoped factory for ProductGetSlotSliceUseCase, built from a GetSlotStoreUseCase and a
 * RetrieveBasketFromCacheUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductGetSlotSliceUseCaseFactory implements Factory<ProductGetSlotSliceUseCase> {
  public final Provider<GetSlotStoreUseCase> slotSliceRepositoryProvider;

  public final Provider<RetrieveBasketFromCacheUseCase> basketSliceRepositoryProvider;

  public ProductGetSlotSliceUseCaseFactory(Provider<GetSlotStoreUseCase> slotSliceRepositoryProvider,
      Provider<RetrieveBasketFromCacheUseCase> basketSliceRepositoryProvider) {
    this.slotSliceRepositoryProvider = slotSliceRepositoryProvider;
    this.basketSliceRepositoryProvider = basketSliceRepositoryProvider;
  }

  // Each call returns a new use case. The interactors are fetched fresh from their providers, so
  // whether they are shared depends on those providers.
  @Override
  public ProductGetSlotSliceUseCase get() {
    return newInstance(slotSliceRepositoryProvider.get(), basketSliceRepositoryProvider.get());
  }

  public static ProductGetSlotSliceUseCaseFactory create(
      Provider<GetSlotStoreUseCase> slotSliceRepositoryProvider,
      Provider<RetrieveBasketFromCacheUseCase> basketSliceRepositoryProvider) {
    return new ProductGetSlotSliceUseCaseFactory(slotSliceRepositoryProvider, basketSliceRepositoryProvider);
  }

  public static ProductGetSlotSliceUseCase newInstance(
      GetSlotStoreUseCase slotSliceRepository, RetrieveBasketFromCacheUseCase basketSliceRepository) {
    return new ProductGetSlotSliceUseCase(slotSliceRepository, basketSliceRepository);
  }
}
