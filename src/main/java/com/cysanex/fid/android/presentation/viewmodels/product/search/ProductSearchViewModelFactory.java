/*
 * Builds ProductSearchViewModel, the search screen's view model, from eleven dependencies. These
 * cover suggestions, the add, clear and get search-history use cases, two remote-config use cases,
 * AuthSession, scan preferences, adding offers to the basket, search analytics and
 * ProductSearchHelper. The constructor and create only store one Provider per dependency. get()
 * resolves every provider on each call and passes the results positionally to newInstance, so the
 * parameter order of the constructor, create, newInstance and the ProductSearchViewModel
 * constructor must stay aligned. The factory caches nothing, so each get() yields a fresh view
 * model.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

import app.account4.AuthSession;
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket;
import com.cysanex.fid.android.domain.interactors.product.search.AddSearchHistoryUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.ClearSearchHistoryUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.GetSearchHistoryUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.IsSearchPanelEnabledRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.SearchSuggestionsSource;
import com.cysanex.fid.android.domain.interactors.product.search.SearchWithListRemoteConfigUseCase;
import com.cysanex.fid.android.scan.core.datastore.ScanPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductSearchViewModelFactory implements Factory<ProductSearchViewModel> {
  /**
   * Yields a SearchSuggestionsSource, which is newInstance's first argument, whatever the field
   * name suggests.
   */
  public final Provider<SearchSuggestionsSource> searchRepositoryProvider;

  public final Provider<AddSearchHistoryUseCase> addSearchHistoryUseCaseProvider;

  public final Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider;

  public final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  public final Provider<SearchWithListRemoteConfigUseCase> searchWithListRemoteConfigUseCaseProvider;

  public final Provider<IsSearchPanelEnabledRemoteConfigUseCase> isSearchPanelEnabledUseCaseProvider;

  /**
   * Despite the name, this provider yields an AuthSession, not a remote-config object; it becomes
   * newInstance's seventh argument.
   */
  public final Provider<AuthSession> remoteConfigProvider;

  public final Provider<ScanPreferencesStorage> scanPreferencesStorageProvider;

  public final Provider<AddOfferToBasket> basketUseCaseProvider;

  /**
   * ProductSearchTrackerFactory in this package is a Factory of the same ProductSearchAnalytics
   * type this provider supplies.
   */
  public final Provider<ProductSearchAnalytics> searchTrackerProvider;

  /**
   * Yields a ProductSearchHelper, passed last to the view model, not a saved-state handle as the
   * name might suggest.
   */
  public final Provider<ProductSearchHelper> stateHandleProvider;

  public ProductSearchViewModelFactory(Provider<SearchSuggestionsSource> searchRepositoryProvider,
      Provider<AddSearchHistoryUseCase> addSearchHistoryUseCaseProvider,
      Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<SearchWithListRemoteConfigUseCase> searchWithListRemoteConfigUseCaseProvider,
      Provider<IsSearchPanelEnabledRemoteConfigUseCase> isSearchPanelEnabledUseCaseProvider,
      Provider<AuthSession> remoteConfigProvider,
      Provider<ScanPreferencesStorage> scanPreferencesStorageProvider,
      Provider<AddOfferToBasket> basketUseCaseProvider,
      Provider<ProductSearchAnalytics> searchTrackerProvider,
      Provider<ProductSearchHelper> stateHandleProvider) {
    // No argument is checked, so a null provider is accepted here and only fails with a
    // NullPointerException when get() dereferences it.
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.addSearchHistoryUseCaseProvider = addSearchHistoryUseCaseProvider;
    this.clearSearchHistoryUseCaseProvider = clearSearchHistoryUseCaseProvider;
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.searchWithListRemoteConfigUseCaseProvider = searchWithListRemoteConfigUseCaseProvider;
    this.isSearchPanelEnabledUseCaseProvider = isSearchPanelEnabledUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.scanPreferencesStorageProvider = scanPreferencesStorageProvider;
    this.basketUseCaseProvider = basketUseCaseProvider;
    this.searchTrackerProvider = searchTrackerProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public ProductSearchViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order. If one throws, the later ones are never called and no view model is built.
    return newInstance(searchRepositoryProvider.get(), addSearchHistoryUseCaseProvider.get(), clearSearchHistoryUseCaseProvider.get(), getSearchHistoryUseCaseProvider.get(), searchWithListRemoteConfigUseCaseProvider.get(), isSearchPanelEnabledUseCaseProvider.get(), remoteConfigProvider.get(), scanPreferencesStorageProvider.get(), basketUseCaseProvider.get(), searchTrackerProvider.get(), stateHandleProvider.get());
  }

  /**
   * Static entry point that mirrors the constructor; it adds no checks or caching of its own.
   */
  public static ProductSearchViewModelFactory create(
      Provider<SearchSuggestionsSource> searchRepositoryProvider,
      Provider<AddSearchHistoryUseCase> addSearchHistoryUseCaseProvider,
      Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<SearchWithListRemoteConfigUseCase> searchWithListRemoteConfigUseCaseProvider,
      Provider<IsSearchPanelEnabledRemoteConfigUseCase> isSearchPanelEnabledUseCaseProvider,
      Provider<AuthSession> remoteConfigProvider,
      Provider<ScanPreferencesStorage> scanPreferencesStorageProvider,
      Provider<AddOfferToBasket> basketUseCaseProvider,
      Provider<ProductSearchAnalytics> searchTrackerProvider,
      Provider<ProductSearchHelper> stateHandleProvider) {
    return new ProductSearchViewModelFactory(searchRepositoryProvider, addSearchHistoryUseCaseProvider, clearSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, searchWithListRemoteConfigUseCaseProvider, isSearchPanelEnabledUseCaseProvider, remoteConfigProvider, scanPreferencesStorageProvider, basketUseCaseProvider, searchTrackerProvider, stateHandleProvider);
  }

  /**
   * Every parameter has a distinct type, so reordering the arguments without changing the
   * ProductSearchViewModel constructor would fail to compile rather than silently swap
   * dependencies.
   */
  public static ProductSearchViewModel newInstance(SearchSuggestionsSource searchRepository,
      AddSearchHistoryUseCase addSearchHistoryUseCase,
      ClearSearchHistoryUseCase clearSearchHistoryUseCase,
      GetSearchHistoryUseCase getSearchHistoryUseCase,
      SearchWithListRemoteConfigUseCase searchWithListRemoteConfigUseCase,
      IsSearchPanelEnabledRemoteConfigUseCase isSearchPanelEnabledUseCase,
      AuthSession remoteConfig, ScanPreferencesStorage scanPreferencesStorage,
      AddOfferToBasket basketUseCase, ProductSearchAnalytics searchTracker,
      ProductSearchHelper stateHandle) {
    return new ProductSearchViewModel(searchRepository, addSearchHistoryUseCase, clearSearchHistoryUseCase, getSearchHistoryUseCase, searchWithListRemoteConfigUseCase, isSearchPanelEnabledUseCase, remoteConfig, scanPreferencesStorage, basketUseCase, searchTracker, stateHandle);
  }
}
