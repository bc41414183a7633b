/*
 * Assembles ProductGetFavoriteFlowUseCase objects from five providers: a favorite products flow
 * use case, a FlowProducer, a basket list observer, a basket GTIN observer and a service selection
 * use case. The constructor or create() stores them. get() resolves each in field order and passes
 * the results by position to newInstance, which calls the use case constructor. A new use case
 * comes back on every get().
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist;

import app.flow.FlowProducer;

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketListUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetFavoriteProductsFlowUseCase;

import domain.usecases.GetServiceSelectionUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetFavoriteFlowUseCaseFactory implements Factory<ProductGetFavoriteFlowUseCase> {
  public final Provider<GetFavoriteProductsFlowUseCase> favoriteProductsFlowProvider;

  public final Provider<FlowProducer> flowProvider;

  /**
   * Supplies the ObserveBasketListUseCase, the third constructor argument.
   */
  public final Provider<ObserveBasketListUseCase> basketProvider;

  /**
   * Supplies the ObserveBasketGtinsUseCase, which is passed fourth to the use case constructor.
   */
  public final Provider<ObserveBasketGtinsUseCase> userProvider;

  /**
   * Supplies the GetServiceSelectionUseCase, the last constructor argument.
   */
  public final Provider<GetServiceSelectionUseCase> extraProvider;

  /**
   * Providers are stored unchecked, so a null one fails only when get() calls it.
   */
  public ProductGetFavoriteFlowUseCaseFactory(
      Provider<GetFavoriteProductsFlowUseCase> favoriteProductsFlowProvider,
      Provider<FlowProducer> flowProvider,
      Provider<ObserveBasketListUseCase> basketProvider,
      Provider<ObserveBasketGtinsUseCase> userProvider,
      Provider<GetServiceSelectionUseCase> extraProvider) {
    this.favoriteProductsFlowProvider = favoriteProductsFlowProvider;
    this.flowProvider = flowProvider;
    this.basketProvider = basketProvider;
    this.userProvider = userProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public ProductGetFavoriteFlowUseCase get() {
    // Arguments bind by position, and because the five types all differ, the compiler rejects any
    // reordering of them.
    return newInstance(favoriteProductsFlowProvider.get(), flowProvider.get(), basketProvider.get(), userProvider.get(), extraProvider.get());
  }

  public static ProductGetFavoriteFlowUseCaseFactory create(
      Provider<GetFavoriteProductsFlowUseCase> favoriteProductsFlowProvider,
      Provider<FlowProducer> flowProvider,
      Provider<ObserveBasketListUseCase> basketProvider,
      Provider<ObserveBasketGtinsUseCase> userProvider,
      Provider<GetServiceSelectionUseCase> extraProvider) {
    return new ProductGetFavoriteFlowUseCaseFactory(favoriteProductsFlowProvider, flowProvider, basketProvider, userProvider, extraProvider);
  }

  /**
   * Lets callers build the use case from resolved objects and skip the providers.
   */
  public static ProductGetFavoriteFlowUseCase newInstance(
      GetFavoriteProductsFlowUseCase favoriteProductsFlowUseCase, FlowProducer flowProducer,
      ObserveBasketListUseCase observeBasketListUseCase,
      ObserveBasketGtinsUseCase observeBasketGtinsUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase) {
    return new ProductGetFavoriteFlowUseCase(favoriteProductsFlowUseCase, flowProducer, observeBasketListUseCase, observeBasketGtinsUseCase, getServiceSelectionUseCase);
  }
}
