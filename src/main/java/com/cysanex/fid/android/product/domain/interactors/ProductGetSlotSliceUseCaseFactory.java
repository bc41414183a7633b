package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Unscoped factory for ProductGetSlotSliceUseCase, built from a GetSlotInteractor and a
 * BasketUpdateInteractor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductGetSlotSliceUseCaseFactory implements Factory<ProductGetSlotSliceUseCase> {
  public final Provider<GetSlotInteractor> slotSliceRepositoryProvider;

  public final Provider<BasketUpdateInteractor> basketSliceRepositoryProvider;

  public ProductGetSlotSliceUseCaseFactory(Provider<GetSlotInteractor> slotSliceRepositoryProvider,
      Provider<BasketUpdateInteractor> basketSliceRepositoryProvider) {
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
      Provider<GetSlotInteractor> slotSliceRepositoryProvider,
      Provider<BasketUpdateInteractor> basketSliceRepositoryProvider) {
    return new ProductGetSlotSliceUseCaseFactory(slotSliceRepositoryProvider, basketSliceRepositoryProvider);
  }

  public static ProductGetSlotSliceUseCase newInstance(
      GetSlotInteractor slotSliceRepository, BasketUpdateInteractor basketSliceRepository) {
    return new ProductGetSlotSliceUseCase(slotSliceRepository, basketSliceRepository);
  }
}
