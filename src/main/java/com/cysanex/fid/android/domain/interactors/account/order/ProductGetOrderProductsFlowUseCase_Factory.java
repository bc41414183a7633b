/*
 * Dagger factory that assembles ProductGetOrderProductsFlowUseCase from seven use-case
 * dependencies, each held behind its own provider. Nothing is resolved when the factory is built.
 * get() pulls one instance from every provider and hands them to newInstance, which calls the use
 * case constructor positionally. create and the constructor take the providers in the same order
 * in which newInstance takes the resolved values.
 */
package com.cysanex.fid.android.domain.interactors.account.order;

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetOrderProductsFlowUseCase_Factory implements Factory<ProductGetOrderProductsFlowUseCase> {
  /**
   * The seven provider fields mirror the constructor's parameters one for one, so adding a
   * dependency means adding a field, a constructor parameter, a create parameter and a newInstance
   * argument together.
   */
  private final Provider<GetLastOnlineOrderUseCase> getLastOnlineOrderUseCaseProvider;

  private final Provider<GetOnlineOrderByIdUseCase> getOnlineOrderByIdUseCaseProvider;

  private final Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider;

  private final Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider;

  private final Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider;

  private final Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider;

  /**
   * Dagger matches this provider by its type, GetServiceSelectionUseCase, not by the field name.
   */
  private final Provider<GetServiceSelectionUseCase> getServiceSelectedUseCaseProvider;

  public ProductGetOrderProductsFlowUseCase_Factory(
      Provider<GetLastOnlineOrderUseCase> getLastOnlineOrderUseCaseProvider,
      Provider<GetOnlineOrderByIdUseCase> getOnlineOrderByIdUseCaseProvider,
      Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectedUseCaseProvider) {
    this.getLastOnlineOrderUseCaseProvider = getLastOnlineOrderUseCaseProvider;
    this.getOnlineOrderByIdUseCaseProvider = getOnlineOrderByIdUseCaseProvider;
    this.getProductsByGtinsUseCaseProvider = getProductsByGtinsUseCaseProvider;
    this.observeShoppingListUseCaseProvider = observeShoppingListUseCaseProvider;
    this.observeListBasketUseCaseProvider = observeListBasketUseCaseProvider;
    this.observeSyncingInBasketUseCaseProvider = observeSyncingInBasketUseCaseProvider;
    this.getServiceSelectedUseCaseProvider = getServiceSelectedUseCaseProvider;
  }

  @Override
  public ProductGetOrderProductsFlowUseCase get() {
    // Providers are asked in argument order, left to right, once per call. Each call therefore
    // yields a new use case built from freshly requested dependencies, and whether those
    // dependencies are shared instances depends on their scopes.
    return newInstance(getLastOnlineOrderUseCaseProvider.get(), getOnlineOrderByIdUseCaseProvider.get(), getProductsByGtinsUseCaseProvider.get(), observeShoppingListUseCaseProvider.get(), observeListBasketUseCaseProvider.get(), observeSyncingInBasketUseCaseProvider.get(), getServiceSelectedUseCaseProvider.get());
  }

  /**
   * Static wiring entry that only stores the seven providers, so creating the factory triggers no
   * dependency work.
   */
  public static ProductGetOrderProductsFlowUseCase_Factory create(
      Provider<GetLastOnlineOrderUseCase> getLastOnlineOrderUseCaseProvider,
      Provider<GetOnlineOrderByIdUseCase> getOnlineOrderByIdUseCaseProvider,
      Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectedUseCaseProvider) {
    return new ProductGetOrderProductsFlowUseCase_Factory(getLastOnlineOrderUseCaseProvider, getOnlineOrderByIdUseCaseProvider, getProductsByGtinsUseCaseProvider, observeShoppingListUseCaseProvider, observeListBasketUseCaseProvider, observeSyncingInBasketUseCaseProvider, getServiceSelectedUseCaseProvider);
  }

  /**
   * Usable when all seven dependencies are already built; because each parameter has a distinct
   * type, passing them in the wrong order fails to compile.
   */
  public static ProductGetOrderProductsFlowUseCase newInstance(
      GetLastOnlineOrderUseCase getLastOnlineOrderUseCase,
      GetOnlineOrderByIdUseCase getOnlineOrderByIdUseCase,
      GetProductsByGtinsUseCase getProductsByGtinsUseCase,
      ObserveShoppingListUseCase observeShoppingListUseCase,
      ObserveListBasketUseCase observeBasketUseCase,
      ObserveSyncingInBasketUseCase observeSyncingInBasketUseCase,
      GetServiceSelectionUseCase getServiceSelectedUseCase) {
    // Arguments go to the constructor in the order they arrive; observeBasketUseCase is the
    // ObserveListBasketUseCase value.
    return new ProductGetOrderProductsFlowUseCase(getLastOnlineOrderUseCase, getOnlineOrderByIdUseCase, getProductsByGtinsUseCase, observeShoppingListUseCase, observeBasketUseCase, observeSyncingInBasketUseCase, getServiceSelectedUseCase);
  }
}
