/*
 * Creates FacilitiesSearchViewModel objects from a SearchUseCase, a RemoteConfigEnabledUseCase, a
 * StringListInteractor and an AnalyticsTracker. get queries the four providers on each call and
 * passes their values to newInstance, which calls the constructor directly. create only wraps the
 * providers. The empty scope metadata means nothing is cached here, so each get returns a new view
 * model.
 */
package com.cysanex.fid.android.storelocator.viewmodels;

import search.SearchUseCase;

import app.remoteconfig.RemoteConfigEnabledUseCase;
import app.remoteconfig.StringListInteractor;

import analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacilitiesSearchViewModel_Factory implements Factory<FacilitiesSearchViewModel> {
  public final Provider<SearchUseCase> searchUseCaseProvider;

  /**
   * The provider field names differ from their types: stateProvider gives the
   * RemoteConfigEnabledUseCase, trackerProvider the StringListInteractor and dispatcherProvider
   * the AnalyticsTracker.
   */
  public final Provider<RemoteConfigEnabledUseCase> stateProvider;

  public final Provider<StringListInteractor> trackerProvider;

  public final Provider<AnalyticsTracker> dispatcherProvider;

  public FacilitiesSearchViewModel_Factory(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<RemoteConfigEnabledUseCase> stateProvider,
      Provider<StringListInteractor> trackerProvider,
      Provider<AnalyticsTracker> dispatcherProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.stateProvider = stateProvider;
    this.trackerProvider = trackerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FacilitiesSearchViewModel get() {
    // The providers are read left to right, so the search use case is obtained first.
    return newInstance(searchUseCaseProvider.get(), stateProvider.get(), trackerProvider.get(), dispatcherProvider.get());
  }

  public static FacilitiesSearchViewModel_Factory create(
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<RemoteConfigEnabledUseCase> stateProvider,
      Provider<StringListInteractor> trackerProvider,
      Provider<AnalyticsTracker> dispatcherProvider) {
    return new FacilitiesSearchViewModel_Factory(searchUseCaseProvider, stateProvider, trackerProvider, dispatcherProvider);
  }

  public static FacilitiesSearchViewModel newInstance(SearchUseCase searchUseCase,
      RemoteConfigEnabledUseCase state, StringListInteractor tracker, AnalyticsTracker dispatcher) {
    return new FacilitiesSearchViewModel(searchUseCase, state, tracker, dispatcher);
  }
}
