/*
 * Supplies ProductGetProductFlowUseCase to Dagger from providers for the PLP repository, the slot
 * slice use case and the marketplace feature provider. The constructor and create keep the
 * providers untouched. get() resolves them left to right and passes them through newInstance, so a
 * new use case is built on every call.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository;
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetProductFlowUseCase_Factory implements Factory<ProductGetProductFlowUseCase> {
  private final Provider<ProductPlpRepository> repositoryProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  private final Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider;

  public ProductGetProductFlowUseCase_Factory(Provider<ProductPlpRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
    this.marketplaceFeatureProvider = marketplaceFeatureProvider;
  }

  @Override
  public ProductGetProductFlowUseCase get() {
    // Any exception from a provider propagates out of get(), and the later providers are not
    // asked, since Java stops evaluating arguments at the first throw.
    return newInstance(repositoryProvider.get(), getSlotSliceUseCaseProvider.get(), marketplaceFeatureProvider.get());
  }

  public static ProductGetProductFlowUseCase_Factory create(
      Provider<ProductPlpRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider) {
    return new ProductGetProductFlowUseCase_Factory(repositoryProvider, getSlotSliceUseCaseProvider, marketplaceFeatureProvider);
  }

  /**
   * Shares its parameter order with the use case constructor and is the only place in this class
   * that calls it.
   */
  public static ProductGetProductFlowUseCase newInstance(ProductPlpRepository repository,
      GetSlotSliceUseCase getSlotSliceUseCase,
      MarketplaceFeatureProvider marketplaceFeatureProvider) {
    return new ProductGetProductFlowUseCase(repository, getSlotSliceUseCase, marketplaceFeatureProvider);
  }
}
