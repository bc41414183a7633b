/*
 * Makes ProductGetSearchPanelProductsFlowUseCase objects for Dagger from four providers. They
 * supply a ProductSubstitutionRepository, a FlowProducer, an ObserveBasketListUseCase and an
 * ObserveBasketGtinsUseCase. The constructor and create() only store the providers. Each get()
 * asks all four in that order and passes the results to newInstance(), which calls the use case
 * constructor. The factory keeps nothing between calls, so each get() gives a new use case.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketListUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.flow.FlowProducer;
import javax.inject.Provider;
import repositories.ProductSubstitutionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductGetSearchPanelProductsFlowUseCaseFactory implements Factory<ProductGetSearchPanelProductsFlowUseCase> {
  public final Provider<ProductSubstitutionRepository> productRepositoryProvider;

  // Despite the field name, this supplies a FlowProducer, not a session object.
  public final Provider<FlowProducer> basketSessionProvider;

  // Despite the field name, this supplies an ObserveBasketListUseCase.
  public final Provider<ObserveBasketListUseCase> basketRepositoryProvider;

  // Despite the field name, this supplies an ObserveBasketGtinsUseCase.
  public final Provider<ObserveBasketGtinsUseCase> basketItemRepositoryProvider;

  public ProductGetSearchPanelProductsFlowUseCaseFactory(
      Provider<ProductSubstitutionRepository> productRepositoryProvider,
      Provider<FlowProducer> basketSessionProvider, Provider<ObserveBasketListUseCase> basketRepositoryProvider,
      Provider<ObserveBasketGtinsUseCase> basketItemRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketSessionProvider = basketSessionProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.basketItemRepositoryProvider = basketItemRepositoryProvider;
  }

  @Override
  public ProductGetSearchPanelProductsFlowUseCase get() {
    // Java evaluates these four provider calls from left to right. Because every argument type
    // differs, a misordered argument would not compile.
    return newInstance(productRepositoryProvider.get(), basketSessionProvider.get(), basketRepositoryProvider.get(), basketItemRepositoryProvider.get());
  }

  public static ProductGetSearchPanelProductsFlowUseCaseFactory create(
      Provider<ProductSubstitutionRepository> productRepositoryProvider,
      Provider<FlowProducer> basketSessionProvider,
      Provider<ObserveBasketListUseCase> basketRepositoryProvider,
      Provider<ObserveBasketGtinsUseCase> basketItemRepositoryProvider) {
    return new ProductGetSearchPanelProductsFlowUseCaseFactory(productRepositoryProvider, basketSessionProvider, basketRepositoryProvider, basketItemRepositoryProvider);
  }

  // In this method, basketSessionProvider is the FlowProducer itself, not a javax.inject.Provider.
  // It has already been fetched by get() or supplied by the caller.
  public static ProductGetSearchPanelProductsFlowUseCase newInstance(
      ProductSubstitutionRepository productRepository, FlowProducer basketSessionProvider,
      ObserveBasketListUseCase basketRepository, ObserveBasketGtinsUseCase basketItemRepository) {
    return new ProductGetSearchPanelProductsFlowUseCase(productRepository, basketSessionProvider, basketRepository, basketItemRepository);
  }
}
