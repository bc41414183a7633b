/*
 * Assembles ProductGetConsolidatedPlpFlowUseCase from six inputs: the PLP flow use case, the
 * marketing-elements use case from this package, three observers for shopping list, list basket
 * and basket syncing, and a remote-config check. The six providers are stored at construction.
 * Each get() resolves all six in that order and passes them to newInstance, which runs the use
 * case constructor. create and the public constructor both produce a new factory from the same
 * providers, and newInstance skips the providers for callers that already hold the dependencies.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetPlpFlowUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetConsolidatedPlpFlowUseCase_Factory implements Factory<ProductGetConsolidatedPlpFlowUseCase> {
  private final Provider<GetPlpFlowUseCase> getPlpFlowUseCaseProvider;

  /**
   * AddMarketingElementsToPlpUseCase has no import, so it resolves from this same package.
   */
  private final Provider<AddMarketingElementsToPlpUseCase> addMarketingElementsToPlpUseCaseProvider;

  private final Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider;

  private final Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider;

  private final Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider;

  /**
   * Supplies the remote-config check as a dependency. The factory itself reads no configuration
   * and makes no decisions.
   */
  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  public ProductGetConsolidatedPlpFlowUseCase_Factory(
      Provider<GetPlpFlowUseCase> getPlpFlowUseCaseProvider,
      Provider<AddMarketingElementsToPlpUseCase> addMarketingElementsToPlpUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.getPlpFlowUseCaseProvider = getPlpFlowUseCaseProvider;
    this.addMarketingElementsToPlpUseCaseProvider = addMarketingElementsToPlpUseCaseProvider;
    this.observeShoppingListUseCaseProvider = observeShoppingListUseCaseProvider;
    this.observeListBasketUseCaseProvider = observeListBasketUseCaseProvider;
    this.observeSyncingInBasketUseCaseProvider = observeSyncingInBasketUseCaseProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public ProductGetConsolidatedPlpFlowUseCase get() {
    // The six provider calls run left to right, from getPlpFlowUseCaseProvider to
    // checkRemoteConfigUseCaseProvider. An exception from any of them stops construction before
    // newInstance runs.
    return newInstance(getPlpFlowUseCaseProvider.get(), addMarketingElementsToPlpUseCaseProvider.get(), observeShoppingListUseCaseProvider.get(), observeListBasketUseCaseProvider.get(), observeSyncingInBasketUseCaseProvider.get(), checkRemoteConfigUseCaseProvider.get());
  }

  public static ProductGetConsolidatedPlpFlowUseCase_Factory create(
      Provider<GetPlpFlowUseCase> getPlpFlowUseCaseProvider,
      Provider<AddMarketingElementsToPlpUseCase> addMarketingElementsToPlpUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    // Returns a new factory per call. Nothing is resolved until its get() is called.
    return new ProductGetConsolidatedPlpFlowUseCase_Factory(getPlpFlowUseCaseProvider, addMarketingElementsToPlpUseCaseProvider, observeShoppingListUseCaseProvider, observeListBasketUseCaseProvider, observeSyncingInBasketUseCaseProvider, checkRemoteConfigUseCaseProvider);
  }

  public static ProductGetConsolidatedPlpFlowUseCase newInstance(
      GetPlpFlowUseCase getPlpFlowUseCase,
      AddMarketingElementsToPlpUseCase addMarketingElementsToPlpUseCase,
      ObserveShoppingListUseCase observeShoppingListUseCase,
      ObserveListBasketUseCase observeListBasketUseCase,
      ObserveSyncingInBasketUseCase observeSyncingInBasketUseCase,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    // The argument order matches the use case constructor. The three observer parameters have
    // distinct types, so swapping any two of them would not compile.
    return new ProductGetConsolidatedPlpFlowUseCase(getPlpFlowUseCase, addMarketingElementsToPlpUseCase, observeShoppingListUseCase, observeListBasketUseCase, observeSyncingInBasketUseCase, checkRemoteConfigUseCase);
  }
}
