/*
 * Dagger factory assembling ProductGetOrderProductsFlowUseCase from seven dependencies: two order
 * lookups (GetLastOnlineOrderUseCase and GetOnlineOrderByIdUseCase), OfferSlotUseCase,
 * FlowProducer, two basket use cases and GetServiceSelectionUseCase. Each dependency sits behind
 * its own provider. get() resolves all seven in argument order and passes them to newInstance,
 * which alone calls the constructor. create and the constructor take the same providers in the
 * same order.
 */
package com.cysanex.fid.android.domain.interactors.account.order;

import app.basket2.OfferSlotUseCase;

import app.flow.FlowProducer;

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.usecases.GetServiceSelectionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetOrderProductsFlowUseCaseFactory implements Factory<ProductGetOrderProductsFlowUseCase> {
  public final Provider<GetLastOnlineOrderUseCase> getLastOnlineOrderUseCaseProvider;

  public final Provider<GetOnlineOrderByIdUseCase> getOnlineOrderByIdUseCaseProvider;

  /**
   * Match these fields by type, not by name: orderProvider supplies an OfferSlotUseCase,
   * orderPriceProvider a FlowProducer, basketProductProvider an ObserveBasketListUseCase,
   * basketLineProvider an ObserveBasketGtinsUseCase and orderProductRepositoryProvider a
   * GetServiceSelectionUseCase.
   */
  public final Provider<OfferSlotUseCase> orderProvider;

  public final Provider<FlowProducer> orderPriceProvider;

  public final Provider<ObserveBasketListUseCase> basketProductProvider;

  public final Provider<ObserveBasketGtinsUseCase> basketLineProvider;

  public final Provider<GetServiceSelectionUseCase> orderProductRepositoryProvider;

  /**
   * Parameters map one to one onto fields; because all seven Provider types differ, swapping two
   * arguments fails to compile rather than miswiring.
   */
  public ProductGetOrderProductsFlowUseCaseFactory(
      Provider<GetLastOnlineOrderUseCase> getLastOnlineOrderUseCaseProvider,
      Provider<GetOnlineOrderByIdUseCase> getOnlineOrderByIdUseCaseProvider,
      Provider<OfferSlotUseCase> orderProvider, Provider<FlowProducer> orderPriceProvider,
      Provider<ObserveBasketListUseCase> basketProductProvider,
      Provider<ObserveBasketGtinsUseCase> basketLineProvider,
      Provider<GetServiceSelectionUseCase> orderProductRepositoryProvider) {
    this.getLastOnlineOrderUseCaseProvider = getLastOnlineOrderUseCaseProvider;
    this.getOnlineOrderByIdUseCaseProvider = getOnlineOrderByIdUseCaseProvider;
    this.orderProvider = orderProvider;
    this.orderPriceProvider = orderPriceProvider;
    this.basketProductProvider = basketProductProvider;
    this.basketLineProvider = basketLineProvider;
    this.orderProductRepositoryProvider = orderProductRepositoryProvider;
  }

  @Override
  public ProductGetOrderProductsFlowUseCase get() {
    return newInstance(getLastOnlineOrderUseCaseProvider.get(), getOnlineOrderByIdUseCaseProvider.get(), orderProvider.get(), orderPriceProvider.get(), basketProductProvider.get(), basketLineProvider.get(), orderProductRepositoryProvider.get());
  }

  public static ProductGetOrderProductsFlowUseCaseFactory create(
      Provider<GetLastOnlineOrderUseCase> getLastOnlineOrderUseCaseProvider,
      Provider<GetOnlineOrderByIdUseCase> getOnlineOrderByIdUseCaseProvider,
      Provider<OfferSlotUseCase> orderProvider, Provider<FlowProducer> orderPriceProvider,
      Provider<ObserveBasketListUseCase> basketProductProvider,
      Provider<ObserveBasketGtinsUseCase> basketLineProvider,
      Provider<GetServiceSelectionUseCase> orderProductRepositoryProvider) {
    return new ProductGetOrderProductsFlowUseCaseFactory(getLastOnlineOrderUseCaseProvider, getOnlineOrderByIdUseCaseProvider, orderProvider, orderPriceProvider, basketProductProvider, basketLineProvider, orderProductRepositoryProvider);
  }

  /**
   * Parameter names reuse the provider field names even though they receive resolved instances;
   * the order must match the ProductGetOrderProductsFlowUseCase constructor.
   */
  public static ProductGetOrderProductsFlowUseCase newInstance(
      GetLastOnlineOrderUseCase getLastOnlineOrderUseCase,
      GetOnlineOrderByIdUseCase getOnlineOrderByIdUseCase, OfferSlotUseCase orderProvider,
      FlowProducer orderPriceProvider, ObserveBasketListUseCase basketProductProvider,
      ObserveBasketGtinsUseCase basketLineProvider,
      GetServiceSelectionUseCase orderProductRepositoryProvider) {
    return new ProductGetOrderProductsFlowUseCase(getLastOnlineOrderUseCase, getOnlineOrderByIdUseCase, orderProvider, orderPriceProvider, basketProductProvider, basketLineProvider, orderProductRepositoryProvider);
  }
}
