/*
 * Builds ProductGetConsolidatedProductFlowUseCase from a GetProductFlowUseCase plus three observer
 * use cases for shopping list, list basket and basket syncing. The constructor only stores the
 * four providers. get() resolves them in that order and forwards the results to newInstance, which
 * constructs the use case, so every get() returns a new object. create wraps the providers in a
 * new factory, and newInstance accepts the dependencies directly.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetProductFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetConsolidatedProductFlowUseCase_Factory implements Factory<ProductGetConsolidatedProductFlowUseCase> {
  /**
   * Only this provider differs from the consolidated alternative-products factory above. The other
   * three have the same types as there.
   */
  private final Provider<GetProductFlowUseCase> getProductFlowUseCaseProvider;

  private final Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider;

  private final Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider;

  private final Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider;

  public ProductGetConsolidatedProductFlowUseCase_Factory(
      Provider<GetProductFlowUseCase> getProductFlowUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider) {
    this.getProductFlowUseCaseProvider = getProductFlowUseCaseProvider;
    this.observeShoppingListUseCaseProvider = observeShoppingListUseCaseProvider;
    this.observeListBasketUseCaseProvider = observeListBasketUseCaseProvider;
    this.observeSyncingInBasketUseCaseProvider = observeSyncingInBasketUseCaseProvider;
  }

  @Override
  public ProductGetConsolidatedProductFlowUseCase get() {
    // Each call resolves all four providers, in field order, before the use case exists. Nothing
    // is cached between calls.
    return newInstance(getProductFlowUseCaseProvider.get(), observeShoppingListUseCaseProvider.get(), observeListBasketUseCaseProvider.get(), observeSyncingInBasketUseCaseProvider.get());
  }

  public static ProductGetConsolidatedProductFlowUseCase_Factory create(
      Provider<GetProductFlowUseCase> getProductFlowUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider) {
    // A static alternative to the public constructor with identical parameters. It resolves
    // nothing.
    return new ProductGetConsolidatedProductFlowUseCase_Factory(getProductFlowUseCaseProvider, observeShoppingListUseCaseProvider, observeListBasketUseCaseProvider, observeSyncingInBasketUseCaseProvider);
  }

  public static ProductGetConsolidatedProductFlowUseCase newInstance(
      GetProductFlowUseCase getProductFlowUseCase,
      ObserveShoppingListUseCase observeShoppingListUseCase,
      ObserveListBasketUseCase observeListBasketUseCase,
      ObserveSyncingInBasketUseCase observeSyncingInBasketUseCase) {
    // Keep the parameter order aligned with get(), which passes its values by position.
    return new ProductGetConsolidatedProductFlowUseCase(getProductFlowUseCase, observeShoppingListUseCase, observeListBasketUseCase, observeSyncingInBasketUseCase);
  }
}
