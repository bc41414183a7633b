/*
 * Dagger-generated factory that assembles the favourite-products flow use case from five other use
 * cases: favourite products flow, shopping list observation, list basket observation, basket
 * syncing observation and service selection. Providers are captured at construction and resolved
 * only inside get(), in a fixed order, then handed to newInstance, which calls the constructor.
 * The factory keeps no other state, so it can be called repeatedly, each call producing a new use
 * case.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist;

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetFavoriteProductsFlowUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetFavoriteFlowUseCase_Factory implements Factory<ProductGetFavoriteFlowUseCase> {
  /**
   * Supplies the favourite-products flow source that is passed first to the use case constructor.
   */
  private final Provider<GetFavoriteProductsFlowUseCase> getFavoriteProductsFlowUseCaseProvider;

  private final Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider;

  private final Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider;

  private final Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider;

  /**
   * Field name says getServiceSelected while its type is GetServiceSelectionUseCase; it supplies
   * the fifth and last constructor argument.
   */
  private final Provider<GetServiceSelectionUseCase> getServiceSelectedUseCaseProvider;

  /**
   * Only stores the five providers; none is queried here, so building the factory triggers no
   * dependency creation.
   */
  public ProductGetFavoriteFlowUseCase_Factory(
      Provider<GetFavoriteProductsFlowUseCase> getFavoriteProductsFlowUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectedUseCaseProvider) {
    this.getFavoriteProductsFlowUseCaseProvider = getFavoriteProductsFlowUseCaseProvider;
    this.observeShoppingListUseCaseProvider = observeShoppingListUseCaseProvider;
    this.observeListBasketUseCaseProvider = observeListBasketUseCaseProvider;
    this.observeSyncingInBasketUseCaseProvider = observeSyncingInBasketUseCaseProvider;
    this.getServiceSelectedUseCaseProvider = getServiceSelectedUseCaseProvider;
  }

  @Override
  public ProductGetFavoriteFlowUseCase get() {
    // All five providers are queried on every call, in the same order as newInstance's parameters:
    // favourites flow, shopping list, list basket, basket syncing, then service selection.
    return newInstance(getFavoriteProductsFlowUseCaseProvider.get(), observeShoppingListUseCaseProvider.get(), observeListBasketUseCaseProvider.get(), observeSyncingInBasketUseCaseProvider.get(), getServiceSelectedUseCaseProvider.get());
  }

  /**
   * Static creation path taking the same five providers in the same order as the constructor,
   * returning a new factory each call.
   */
  public static ProductGetFavoriteFlowUseCase_Factory create(
      Provider<GetFavoriteProductsFlowUseCase> getFavoriteProductsFlowUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectedUseCaseProvider) {
    return new ProductGetFavoriteFlowUseCase_Factory(getFavoriteProductsFlowUseCaseProvider, observeShoppingListUseCaseProvider, observeListBasketUseCaseProvider, observeSyncingInBasketUseCaseProvider, getServiceSelectedUseCaseProvider);
  }

  /**
   * Allows building the use case from five already-resolved dependencies without any providers;
   * parameters must stay in this order to match the constructor call below.
   */
  public static ProductGetFavoriteFlowUseCase newInstance(
      GetFavoriteProductsFlowUseCase getFavoriteProductsFlowUseCase,
      ObserveShoppingListUseCase observeShoppingListUseCase,
      ObserveListBasketUseCase observeListBasketUseCase,
      ObserveSyncingInBasketUseCase observeSyncingInBasketUseCase,
      GetServiceSelectionUseCase getServiceSelectedUseCase) {
    // Each call constructs a distinct use case object; any sharing of the five dependencies comes
    // only from the caller.
    return new ProductGetFavoriteFlowUseCase(getFavoriteProductsFlowUseCase, observeShoppingListUseCase, observeListBasketUseCase, observeSyncingInBasketUseCase, getServiceSelectedUseCase);
  }
}
