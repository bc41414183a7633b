/*
 * Supplies ProductGetOneAdItemsConsolidatedFlowUseCase to Dagger from five providers: the
 * sponsored items source, the shopping list observer, the basket observer, the basket syncing
 * observer and the performance tracker. The constructor and create only store them. Each get()
 * resolves all five and passes them to newInstance, which builds a new use case every time. Every
 * parameter has a distinct type, so a reordering in the use case constructor shows up as a type
 * error here rather than a silent swap of two observers.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.utilities.GetSponsoredItemsSourceUseCase;
import com.cysanex.fid.android.shared.core.performance.LogicPerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetOneAdItemsConsolidatedFlowUseCase_Factory implements Factory<ProductGetOneAdItemsConsolidatedFlowUseCase> {
  private final Provider<GetSponsoredItemsSourceUseCase> getSponsoredItemsSourceUseCaseProvider;

  private final Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider;

  private final Provider<ObserveBasketUseCase> observeBasketUseCaseProvider;

  private final Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider;

  /**
   * Supplies the LogicPerformance instance handed to the use case as its last constructor
   * argument.
   */
  private final Provider<LogicPerformance> performanceProvider;

  public ProductGetOneAdItemsConsolidatedFlowUseCase_Factory(
      Provider<GetSponsoredItemsSourceUseCase> getSponsoredItemsSourceUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider,
      Provider<LogicPerformance> performanceProvider) {
    this.getSponsoredItemsSourceUseCaseProvider = getSponsoredItemsSourceUseCaseProvider;
    this.observeShoppingListUseCaseProvider = observeShoppingListUseCaseProvider;
    this.observeBasketUseCaseProvider = observeBasketUseCaseProvider;
    this.observeSyncingInBasketUseCaseProvider = observeSyncingInBasketUseCaseProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public ProductGetOneAdItemsConsolidatedFlowUseCase get() {
    // Resolves the providers left to right, sponsored items source first and performance last. A
    // provider that throws stops construction before any later provider is asked.
    return newInstance(getSponsoredItemsSourceUseCaseProvider.get(), observeShoppingListUseCaseProvider.get(), observeBasketUseCaseProvider.get(), observeSyncingInBasketUseCaseProvider.get(), performanceProvider.get());
  }

  public static ProductGetOneAdItemsConsolidatedFlowUseCase_Factory create(
      Provider<GetSponsoredItemsSourceUseCase> getSponsoredItemsSourceUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider,
      Provider<LogicPerformance> performanceProvider) {
    return new ProductGetOneAdItemsConsolidatedFlowUseCase_Factory(getSponsoredItemsSourceUseCaseProvider, observeShoppingListUseCaseProvider, observeBasketUseCaseProvider, observeSyncingInBasketUseCaseProvider, performanceProvider);
  }

  public static ProductGetOneAdItemsConsolidatedFlowUseCase newInstance(
      GetSponsoredItemsSourceUseCase getSponsoredItemsSourceUseCase,
      ObserveShoppingListUseCase observeShoppingListUseCase,
      ObserveBasketUseCase observeBasketUseCase,
      ObserveSyncingInBasketUseCase observeSyncingInBasketUseCase,
      LogicPerformance performance) {
    // Builds the use case from dependencies already in hand, with no provider lookup or caching.
    // This is the only call of the use case constructor in this class.
    return new ProductGetOneAdItemsConsolidatedFlowUseCase(getSponsoredItemsSourceUseCase, observeShoppingListUseCase, observeBasketUseCase, observeSyncingInBasketUseCase, performance);
  }
}
