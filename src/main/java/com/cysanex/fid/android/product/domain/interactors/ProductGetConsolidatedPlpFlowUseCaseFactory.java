/*
 * Provides ProductGetConsolidatedPlpFlowUseCase, which takes six collaborators: a
 * ProductSearchUseCase, an AddMarketingElementsToPlpUseCase, a FlowProducer, an
 * ObserveBasketListUseCase, an ObserveBasketGtinsUseCase and a RemoteConfigEnabledUseCase. The
 * factory holds only providers for these. get() resolves all six on every call and passes them, in
 * that fixed order, through newInstance() to the use case constructor. newInstance() lets callers
 * who already hold the six collaborators build the use case without providers.
 */
package com.cysanex.fid.android.product.domain.interactors;

import app.basket2.ProductSearchUseCase;
import app.flow.FlowProducer;
import app.remoteconfig.RemoteConfigEnabledUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketListUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetConsolidatedPlpFlowUseCaseFactory implements Factory<ProductGetConsolidatedPlpFlowUseCase> {
  /**
   * Yields the ProductSearchUseCase, the first constructor argument.
   */
  public final Provider<ProductSearchUseCase> repositoryProvider;

  /**
   * AddMarketingElementsToPlpUseCase lives in this same package, so it needs no import; it is
   * passed second.
   */
  public final Provider<AddMarketingElementsToPlpUseCase> marketingProvider;

  public final Provider<FlowProducer> catalogProvider;

  public final Provider<ObserveBasketListUseCase> basketProvider;

  public final Provider<ObserveBasketGtinsUseCase> basketServiceProvider;

  /**
   * Yields the RemoteConfigEnabledUseCase, passed sixth and last.
   */
  public final Provider<RemoteConfigEnabledUseCase> pricingProvider;

  public ProductGetConsolidatedPlpFlowUseCaseFactory(
      Provider<ProductSearchUseCase> repositoryProvider,
      Provider<AddMarketingElementsToPlpUseCase> marketingProvider,
      Provider<FlowProducer> catalogProvider,
      Provider<ObserveBasketListUseCase> basketProvider,
      Provider<ObserveBasketGtinsUseCase> basketServiceProvider,
      Provider<RemoteConfigEnabledUseCase> pricingProvider) {
    this.repositoryProvider = repositoryProvider;
    this.marketingProvider = marketingProvider;
    this.catalogProvider = catalogProvider;
    this.basketProvider = basketProvider;
    this.basketServiceProvider = basketServiceProvider;
    this.pricingProvider = pricingProvider;
  }

  public static ProductGetConsolidatedPlpFlowUseCaseFactory create(
      Provider<ProductSearchUseCase> repositoryProvider,
      Provider<AddMarketingElementsToPlpUseCase> marketingProvider,
      Provider<FlowProducer> catalogProvider,
      Provider<ObserveBasketListUseCase> basketProvider,
      Provider<ObserveBasketGtinsUseCase> basketServiceProvider,
      Provider<RemoteConfigEnabledUseCase> pricingProvider) {
    return new ProductGetConsolidatedPlpFlowUseCaseFactory(repositoryProvider, marketingProvider, catalogProvider, basketProvider, basketServiceProvider, pricingProvider);
  }

  public static ProductGetConsolidatedPlpFlowUseCase newInstance(
      ProductSearchUseCase repository, AddMarketingElementsToPlpUseCase marketing,
      FlowProducer catalog, ObserveBasketListUseCase basket,
      ObserveBasketGtinsUseCase basketService, RemoteConfigEnabledUseCase pricing) {
    return new ProductGetConsolidatedPlpFlowUseCase(repository, marketing, catalog, basket, basketService, pricing);
  }

  @Override
  public ProductGetConsolidatedPlpFlowUseCase get() {
    // Each call does six provider lookups. If any of them throws, the lookups after it are skipped
    // and no use case is returned.
    return newInstance(repositoryProvider.get(), marketingProvider.get(), catalogProvider.get(), basketProvider.get(), basketServiceProvider.get(), pricingProvider.get());
  }
}
