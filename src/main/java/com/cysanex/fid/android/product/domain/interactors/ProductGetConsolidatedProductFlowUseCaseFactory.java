/*
 * Supplies ProductGetConsolidatedProductFlowUseCase, constructed from a StoreProductUseCase, a
 * FlowProducer, an ObserveBasketListUseCase and an ObserveBasketGtinsUseCase. The constructor
 * captures the four providers, and get() consults each of them once per call. Building this
 * factory therefore touches none of those dependencies. newInstance() is the provider-free route
 * to the same object.
 */
package com.cysanex.fid.android.product.domain.interactors;

import app.basket2.StoreProductUseCase;
import app.flow.FlowProducer;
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
public final class ProductGetConsolidatedProductFlowUseCaseFactory implements Factory<ProductGetConsolidatedProductFlowUseCase> {
  /**
   * Yields the StoreProductUseCase, which is passed first.
   */
  public final Provider<StoreProductUseCase> repositoryProvider;

  /**
   * Yields the FlowProducer, which is passed second.
   */
  public final Provider<FlowProducer> catalogProvider;

  public final Provider<ObserveBasketListUseCase> basketProvider;

  /**
   * Yields the ObserveBasketGtinsUseCase, which is passed fourth.
   */
  public final Provider<ObserveBasketGtinsUseCase> basketServiceProvider;

  public ProductGetConsolidatedProductFlowUseCaseFactory(
      Provider<StoreProductUseCase> repositoryProvider, Provider<FlowProducer> catalogProvider,
      Provider<ObserveBasketListUseCase> basketProvider,
      Provider<ObserveBasketGtinsUseCase> basketServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.catalogProvider = catalogProvider;
    this.basketProvider = basketProvider;
    this.basketServiceProvider = basketServiceProvider;
  }

  public static ProductGetConsolidatedProductFlowUseCaseFactory create(
      Provider<StoreProductUseCase> repositoryProvider, Provider<FlowProducer> catalogProvider,
      Provider<ObserveBasketListUseCase> basketProvider,
      Provider<ObserveBasketGtinsUseCase> basketServiceProvider) {
    return new ProductGetConsolidatedProductFlowUseCaseFactory(repositoryProvider, catalogProvider, basketProvider, basketServiceProvider);
  }

  public static ProductGetConsolidatedProductFlowUseCase newInstance(
      StoreProductUseCase repository, FlowProducer catalog, ObserveBasketListUseCase basket,
      ObserveBasketGtinsUseCase basketService) {
    return new ProductGetConsolidatedProductFlowUseCase(repository, catalog, basket, basketService);
  }

  @Override
  public ProductGetConsolidatedProductFlowUseCase get() {
    // Each call returns a new use case; two calls, for instance, do eight provider lookups and
    // build two objects.
    return newInstance(repositoryProvider.get(), catalogProvider.get(), basketProvider.get(), basketServiceProvider.get());
  }
}
