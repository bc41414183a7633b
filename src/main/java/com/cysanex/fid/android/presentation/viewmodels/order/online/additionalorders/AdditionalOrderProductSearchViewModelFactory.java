/*
 * Builds AdditionalOrderProductSearchViewModel from eight Providers, one for each constructor
 * argument, resolving them only when get() is called. The graph creates the factory through
 * create(), and newInstance() constructs the ViewModel from resolved values in the same order. Two
 * dependencies are qualified: the Context is the application context, and the dispatcher is the
 * MainImmediateDispatcher binding, as the qualifier metadata lists.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import android.content.Context;

import com.cysanex.fid.android.domain.interactors.product.search.AddSearchHistoryUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.ClearSearchHistoryUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.GetSearchHistoryUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.SearchSuggestionsSource;
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ordercontext.GetAdditionalOrderContextUseCase;

/**
 * Both qualifiers are listed because they sit on the context and dispatcher parameters. An
 * unqualified Context or CoroutineDispatcher binding would not satisfy them.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher"
})
@DaggerGenerated
public final class AdditionalOrderProductSearchViewModelFactory implements Factory<AdditionalOrderProductSearchViewModel> {
  public final Provider<SearchSuggestionsSource> searchUseCase;

  public final Provider<AddSearchHistoryUseCase> addSearchHistoryUseCase;

  public final Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCase;

  public final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCase;

  // The provider named stateHolder supplies a GetAdditionalOrderContextUseCase. The bottom-sheet
  // factory's field of the same name supplies SetAdditionalOrderContextUseCase, so the shared name
  // does not mean a shared type.
  public final Provider<GetAdditionalOrderContextUseCase> stateHolder;

  public final Provider<ProductSearchHelper> productSearchHelper;

  // Holds the provider for the application context, so the ViewModel receives a Context that
  // outlives any single activity rather than an activity context.
  public final Provider<Context> context;

  public final Provider<CoroutineDispatcher> dispatcher;

  public AdditionalOrderProductSearchViewModelFactory(
      Provider<SearchSuggestionsSource> searchUseCase,
      Provider<AddSearchHistoryUseCase> addSearchHistoryUseCase,
      Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCase,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCase,
      Provider<GetAdditionalOrderContextUseCase> stateHolder,
      Provider<ProductSearchHelper> productSearchHelper, Provider<Context> context,
      Provider<CoroutineDispatcher> dispatcher) {
    this.searchUseCase = searchUseCase;
    this.addSearchHistoryUseCase = addSearchHistoryUseCase;
    this.clearSearchHistoryUseCase = clearSearchHistoryUseCase;
    this.getSearchHistoryUseCase = getSearchHistoryUseCase;
    this.stateHolder = stateHolder;
    this.productSearchHelper = productSearchHelper;
    this.context = context;
    this.dispatcher = dispatcher;
  }

  @Override
  public AdditionalOrderProductSearchViewModel get() {
    // Every call resolves all eight providers at that moment, so building the dependencies waits
    // until a ViewModel is actually requested. Each call yields a distinct ViewModel.
    return newInstance(searchUseCase.get(), addSearchHistoryUseCase.get(), clearSearchHistoryUseCase.get(), getSearchHistoryUseCase.get(), stateHolder.get(), productSearchHelper.get(), context.get(), dispatcher.get());
  }

  public static AdditionalOrderProductSearchViewModelFactory create(
      Provider<SearchSuggestionsSource> searchUseCase,
      Provider<AddSearchHistoryUseCase> addSearchHistoryUseCase,
      Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCase,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCase,
      Provider<GetAdditionalOrderContextUseCase> stateHolder,
      Provider<ProductSearchHelper> productSearchHelper, Provider<Context> context,
      Provider<CoroutineDispatcher> dispatcher) {
    return new AdditionalOrderProductSearchViewModelFactory(searchUseCase, addSearchHistoryUseCase, clearSearchHistoryUseCase, getSearchHistoryUseCase, stateHolder, productSearchHelper, context, dispatcher);
  }

  public static AdditionalOrderProductSearchViewModel newInstance(
      SearchSuggestionsSource searchUseCase, AddSearchHistoryUseCase addSearchHistoryUseCase,
      ClearSearchHistoryUseCase clearSearchHistoryUseCase,
      GetSearchHistoryUseCase getSearchHistoryUseCase,
      GetAdditionalOrderContextUseCase stateHolder, ProductSearchHelper productSearchHelper,
      Context context, CoroutineDispatcher dispatcher) {
    // Arguments are passed on by position. A new or reordered ViewModel constructor parameter must
    // be matched in this method, get(), create() and the factory constructor together.
    return new AdditionalOrderProductSearchViewModel(searchUseCase, addSearchHistoryUseCase, clearSearchHistoryUseCase, getSearchHistoryUseCase, stateHolder, productSearchHelper, context, dispatcher);
  }
}
