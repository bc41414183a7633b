/*
 * Supplies ProductGetPlpFlowUseCase to Dagger from providers for the PLP repository, the slot
 * slice use case, the cache-clearing decision use case, the performance tracker and the
 * marketplace feature provider. Nothing is resolved at construction. get() asks each provider in
 * declaration order and passes the results to newInstance, producing a new use case per call. All
 * five dependency types differ, so a mismatch with the use case constructor fails to compile
 * instead of miswiring.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.product.ShouldClearProductListCacheUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository;
import com.cysanex.fid.android.shared.core.performance.LogicPerformance;
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetPlpFlowUseCase_Factory implements Factory<ProductGetPlpFlowUseCase> {
  private final Provider<ProductPlpRepository> repositoryProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  private final Provider<ShouldClearProductListCacheUseCase> shouldClearProductListCacheUseCaseProvider;

  private final Provider<LogicPerformance> performanceProvider;

  /**
   * Unlike the other fields it lacks a separate Provider suffix, yet it still holds a Provider
   * wrapping a MarketplaceFeatureProvider. get() unwraps it with one get() call before passing it
   * on.
   */
  private final Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider;

  public ProductGetPlpFlowUseCase_Factory(Provider<ProductPlpRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<ShouldClearProductListCacheUseCase> shouldClearProductListCacheUseCaseProvider,
      Provider<LogicPerformance> performanceProvider,
      Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
    this.shouldClearProductListCacheUseCaseProvider = shouldClearProductListCacheUseCaseProvider;
    this.performanceProvider = performanceProvider;
    this.marketplaceFeatureProvider = marketplaceFeatureProvider;
  }

  @Override
  public ProductGetPlpFlowUseCase get() {
    return newInstance(repositoryProvider.get(), getSlotSliceUseCaseProvider.get(), shouldClearProductListCacheUseCaseProvider.get(), performanceProvider.get(), marketplaceFeatureProvider.get());
  }

  /**
   * Wraps the given providers without touching them, so it is cheap to call. Any provider failure
   * appears only when get() runs.
   */
  public static ProductGetPlpFlowUseCase_Factory create(
      Provider<ProductPlpRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<ShouldClearProductListCacheUseCase> shouldClearProductListCacheUseCaseProvider,
      Provider<LogicPerformance> performanceProvider,
      Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider) {
    return new ProductGetPlpFlowUseCase_Factory(repositoryProvider, getSlotSliceUseCaseProvider, shouldClearProductListCacheUseCaseProvider, performanceProvider, marketplaceFeatureProvider);
  }

  /**
   * Accepts already resolved dependencies in the use case constructor's order, for callers that
   * bypass the providers.
   */
  public static ProductGetPlpFlowUseCase newInstance(ProductPlpRepository repository,
      GetSlotSliceUseCase getSlotSliceUseCase,
      ShouldClearProductListCacheUseCase shouldClearProductListCacheUseCase,
      LogicPerformance performance, MarketplaceFeatureProvider marketplaceFeatureProvider) {
    return new ProductGetPlpFlowUseCase(repository, getSlotSliceUseCase, shouldClearProductListCacheUseCase, performance, marketplaceFeatureProvider);
  }
}
