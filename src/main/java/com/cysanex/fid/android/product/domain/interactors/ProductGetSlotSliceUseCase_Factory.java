/*
 * Builds ProductGetSlotSliceUseCase objects from two providers: the slot store use case and the
 * use case that reads the basket from cache. Both are resolved only when get() runs, slot store
 * first, and are passed in that order to newInstance and on to the constructor. Because the class
 * implements Dagger's Factory, it can be used wherever a provider of this use case is expected.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotStoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetSlotSliceUseCase_Factory implements Factory<ProductGetSlotSliceUseCase> {
  private final Provider<GetSlotStoreUseCase> getSlotStoreUseCaseProvider;

  private final Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider;

  public ProductGetSlotSliceUseCase_Factory(
      Provider<GetSlotStoreUseCase> getSlotStoreUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider) {
    this.getSlotStoreUseCaseProvider = getSlotStoreUseCaseProvider;
    this.retrieveBasketFromCacheUseCaseProvider = retrieveBasketFromCacheUseCaseProvider;
  }

  @Override
  public ProductGetSlotSliceUseCase get() {
    // With no declared scope, each call constructs a fresh slice use case from freshly resolved
    // dependencies. If either provider throws, nothing is built.
    return newInstance(getSlotStoreUseCaseProvider.get(), retrieveBasketFromCacheUseCaseProvider.get());
  }

  public static ProductGetSlotSliceUseCase_Factory create(
      Provider<GetSlotStoreUseCase> getSlotStoreUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider) {
    return new ProductGetSlotSliceUseCase_Factory(getSlotStoreUseCaseProvider, retrieveBasketFromCacheUseCaseProvider);
  }

  public static ProductGetSlotSliceUseCase newInstance(GetSlotStoreUseCase getSlotStoreUseCase,
      RetrieveBasketFromCacheUseCase retrieveBasketFromCacheUseCase) {
    return new ProductGetSlotSliceUseCase(getSlotStoreUseCase, retrieveBasketFromCacheUseCase);
  }
}
