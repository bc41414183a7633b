/*
 * Builds ClearSearchHistoryUseCase from a SearchHistoryPreferencesRepository, using the same
 * provider-then-newInstance path as the add and get search history factories. It therefore
 * receives the same repository type as they do.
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
public final class ClearSearchHistoryUseCaseFactory implements Factory<ClearSearchHistoryUseCase> {
  public final Provider<SearchHistoryPreferencesRepository> searchHistoryRepository;

  public ClearSearchHistoryUseCaseFactory(
      Provider<SearchHistoryPreferencesRepository> searchHistoryRepository) {
    this.searchHistoryRepository = searchHistoryRepository;
  }

  @Override
  public ClearSearchHistoryUseCase get() {
    // The repository is looked up when this method runs; a null provider passed to the constructor
    // is only detected here, as a NullPointerException.
    return newInstance(searchHistoryRepository.get());
  }

  public static ClearSearchHistoryUseCaseFactory create(
      Provider<SearchHistoryPreferencesRepository> searchHistoryRepository) {
    return new ClearSearchHistoryUseCaseFactory(searchHistoryRepository);
  }

  public static ClearSearchHistoryUseCase newInstance(
      SearchHistoryPreferencesRepository searchHistoryRepository) {
    return new ClearSearchHistoryUseCase(searchHistoryRepository);
  }
}
