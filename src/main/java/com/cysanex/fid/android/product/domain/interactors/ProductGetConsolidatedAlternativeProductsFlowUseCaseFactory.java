/*
 * Builds ProductGetConsolidatedAlternativeProductsFlowUseCase from four collaborators: an
 * AlternativeProductsRepository, a FlowProducer, an ObserveBasketListUseCase and an
 * ObserveBasketGtinsUseCase. The factory keeps four providers and resolves all of them on every
 * get(). It passes the results by position through newInstance() to the use case constructor.
 * Nothing is cached here, so each get() yields a distinct use case.
 */
package com.cysanex.fid.android.product.domain.interactors;

import app.flow.FlowProducer;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketListUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repositories.AlternativeProductsRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetConsolidatedAlternativeProductsFlowUseCaseFactory implements Factory<ProductGetConsolidatedAlternativeProductsFlowUseCase> {
  /**
   * Supplies the AlternativeProductsRepository, the first constructor argument.
   */
  public final Provider<AlternativeProductsRepository> productProvider;

  /**
   * Supplies the FlowProducer, which is passed second.
   */
  public final Provider<FlowProducer> catalogProvider;

  public final Provider<ObserveBasketListUseCase> basketProvider;

  /**
   * Supplies the ObserveBasketGtinsUseCase, which is passed last.
   */
  public final Provider<ObserveBasketGtinsUseCase> basketServiceProvider;

  public ProductGetConsolidatedAlternativeProductsFlowUseCaseFactory(
      Provider<AlternativeProductsRepository> productProvider,
      Provider<FlowProducer> catalogProvider,
      Provider<ObserveBasketListUseCase> basketProvider,
      Provider<ObserveBasketGtinsUseCase> basketServiceProvider) {
    this.productProvider = productProvider;
    this.catalogProvider = catalogProvider;
    this.basketProvider = basketProvider;
    this.basketServiceProvider = basketServiceProvider;
  }

  public static ProductGetConsolidatedAlternativeProductsFlowUseCaseFactory create(
      Provider<AlternativeProductsRepository> productProvider,
      Provider<FlowProducer> catalogProvider,
      Provider<ObserveBasketListUseCase> basketProvider,
      Provider<ObserveBasketGtinsUseCase> basketServiceProvider) {
    return new ProductGetConsolidatedAlternativeProductsFlowUseCaseFactory(productProvider, catalogProvider, basketProvider, basketServiceProvider);
  }

  public static ProductGetConsolidatedAlternativeProductsFlowUseCase newInstance(
      AlternativeProductsRepository product, FlowProducer catalog,
      ObserveBasketListUseCase basket, ObserveBasketGtinsUseCase basketService) {
    return new ProductGetConsolidatedAlternativeProductsFlowUseCase(product, catalog, basket, basketService);
  }

  @Override
  public ProductGetConsolidatedAlternativeProductsFlowUseCase get() {
    // Providers are called left to right. A failure in catalogProvider, for example, leaves
    // basketProvider and basketServiceProvider uncalled and creates no use case.
    return newInstance(productProvider.get(), catalogProvider.get(), basketProvider.get(), basketServiceProvider.get());
  }
}
