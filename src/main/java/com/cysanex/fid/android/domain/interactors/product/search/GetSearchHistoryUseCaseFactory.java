/*
 * Provides GetSearchHistoryUseCase objects, each built around a SearchHistoryPreferencesRepository
 * taken from the stored Provider when get() runs.
 */
package com.cysanex.fid.android.domain.interactors.product.search;

import com.cysanex.fid.android.data.repositories.SearchHistoryPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSearchHistoryUseCaseFactory implements Factory<GetSearchHistoryUseCase> {
  /**
   * Kept as a Provider rather than a repository so the repository is obtained only when a use case
   * is requested.
   */
  public final Provider<SearchHistoryPreferencesRepository> searchHistoryRepository;

  public GetSearchHistoryUseCaseFactory(
      Provider<SearchHistoryPreferencesRepository> searchHistoryRepository) {
    this.searchHistoryRepository = searchHistoryRepository;
  }

  @Override
  public GetSearchHistoryUseCase get() {
    // No instance is cached: two get() calls return two separate use cases.
    return newInstance(searchHistoryRepository.get());
  }

  public static GetSearchHistoryUseCaseFactory create(
      Provider<SearchHistoryPreferencesRepository> searchHistoryRepository) {
    return new GetSearchHistoryUseCaseFactory(searchHistoryRepository);
  }

  public static GetSearchHistoryUseCase newInstance(
      SearchHistoryPreferencesRepository searchHistoryRepository) {
    return new GetSearchHistoryUseCase(searchHistoryRepository);
  }
}
