/*
 * Holds two providers and defers both lookups to get(). get() passes the ProductPdpRepository
 * first and the GetSlotSliceUseCase second to newInstance(). newInstance() mirrors the use case
 * constructor, so it can also be called with values already in hand.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import com.cysanex.fid.android.product.domain.repositories.ProductPdpRepository;

/**
 * Builds a ProductGetMixedProductsDetailUseCase from a ProductPdpRepository and a
 * GetSlotSliceUseCase. A new use case is created per get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetMixedProductsDetailUseCaseFactory implements Factory<ProductGetMixedProductsDetailUseCase> {
  /**
   * Typed with ProductPdpRepository from the domain.repositories package.
   */
  public final Provider<ProductPdpRepository> repositoryProvider;

  public final Provider<GetSlotSliceUseCase> slotProvider;

  public ProductGetMixedProductsDetailUseCaseFactory(
      Provider<ProductPdpRepository> repositoryProvider, Provider<GetSlotSliceUseCase> slotProvider) {
    this.repositoryProvider = repositoryProvider;
    this.slotProvider = slotProvider;
  }

  public static ProductGetMixedProductsDetailUseCaseFactory create(
      Provider<ProductPdpRepository> repositoryProvider, Provider<GetSlotSliceUseCase> slotProvider) {
    // Same as the constructor; the providers are stored as passed, with no null check.
    return new ProductGetMixedProductsDetailUseCaseFactory(repositoryProvider, slotProvider);
  }

  public static ProductGetMixedProductsDetailUseCase newInstance(
      ProductPdpRepository repository, GetSlotSliceUseCase slot) {
    return new ProductGetMixedProductsDetailUseCase(repository, slot);
  }

  @Override
  public ProductGetMixedProductsDetailUseCase get() {
    // Java evaluates arguments left to right, so if repositoryProvider throws, slotProvider is
    // never called.
    return newInstance(repositoryProvider.get(), slotProvider.get());
  }
}
