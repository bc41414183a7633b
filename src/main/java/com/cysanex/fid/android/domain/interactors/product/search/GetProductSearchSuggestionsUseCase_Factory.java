/*
 * Creates GetProductSearchSuggestionsUseCase objects for Dagger by combining five dependencies: a
 * SearchProductSuggestionsUseCase, a GetServiceSelectionUseCase, and three observe use cases for
 * the shopping list, the list basket and basket syncing. Each dependency is held as a provider,
 * filled once through the constructor or through create. get resolves all five and passes them to
 * newInstance, which calls the use case constructor with the arguments in that same order.
 */
package com.cysanex.fid.android.domain.interactors.product.search;

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.product.SearchProductSuggestionsUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata record that the binding has no scope and no qualifier.
 * Nothing in this class keeps a built instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProductSearchSuggestionsUseCase_Factory implements Factory<GetProductSearchSuggestionsUseCase> {
  // Yields the SearchProductSuggestionsUseCase that goes first into the use case constructor.
  private final Provider<SearchProductSuggestionsUseCase> productSearchSuggestionUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider;

  private final Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider;

  private final Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider;

  // Stores the five providers without calling them or checking them for null. A null provider only
  // fails, with a NullPointerException, once get runs.
  public GetProductSearchSuggestionsUseCase_Factory(
      Provider<SearchProductSuggestionsUseCase> productSearchSuggestionUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider) {
    this.productSearchSuggestionUseCaseProvider = productSearchSuggestionUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.observeShoppingListUseCaseProvider = observeShoppingListUseCaseProvider;
    this.observeListBasketUseCaseProvider = observeListBasketUseCaseProvider;
    this.observeSyncingInBasketUseCaseProvider = observeSyncingInBasketUseCaseProvider;
  }

  @Override
  public GetProductSearchSuggestionsUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in field order:
    // suggestions, service selection, shopping list, list basket, then syncing. If one of them
    // throws, the later providers are not called and no use case is built.
    return newInstance(productSearchSuggestionUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), observeShoppingListUseCaseProvider.get(), observeListBasketUseCaseProvider.get(), observeSyncingInBasketUseCaseProvider.get());
  }

  public static GetProductSearchSuggestionsUseCase_Factory create(
      Provider<SearchProductSuggestionsUseCase> productSearchSuggestionUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider) {
    return new GetProductSearchSuggestionsUseCase_Factory(productSearchSuggestionUseCaseProvider, getServiceSelectionUseCaseProvider, observeShoppingListUseCaseProvider, observeListBasketUseCaseProvider, observeSyncingInBasketUseCaseProvider);
  }

  // All five parameter types differ, so passing them in an order that did not match the use case
  // constructor would fail to compile instead of silently swapping values.
  public static GetProductSearchSuggestionsUseCase newInstance(
      SearchProductSuggestionsUseCase productSearchSuggestionUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      ObserveShoppingListUseCase observeShoppingListUseCase,
      ObserveListBasketUseCase observeListBasketUseCase,
      ObserveSyncingInBasketUseCase observeSyncingInBasketUseCase) {
    return new GetProductSearchSuggestionsUseCase(productSearchSuggestionUseCase, getServiceSelectionUseCase, observeShoppingListUseCase, observeListBasketUseCase, observeSyncingInBasketUseCase);
  }
}
