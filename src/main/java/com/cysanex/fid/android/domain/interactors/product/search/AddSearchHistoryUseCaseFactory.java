/*
 * Supplies AddSearchHistoryUseCase instances backed by a SearchHistoryPreferencesRepository, which
 * is resolved from its Provider on each get() and passed to the constructor through newInstance.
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
public final class AddSearchHistoryUseCaseFactory implements Factory<AddSearchHistoryUseCase> {
  public final Provider<SearchHistoryPreferencesRepository> searchHistoryRepository;

  public AddSearchHistoryUseCaseFactory(
      Provider<SearchHistoryPreferencesRepository> searchHistoryRepository) {
    this.searchHistoryRepository = searchHistoryRepository;
  }

  @Override
  public AddSearchHistoryUseCase get() {
    // Each call yields a distinct use case; if the provider returns the same repository every
    // time, all of those use cases share that one repository instance.
    return newInstance(searchHistoryRepository.get());
  }

  public static AddSearchHistoryUseCaseFactory create(
      Provider<SearchHistoryPreferencesRepository> searchHistoryRepository) {
    return new AddSearchHistoryUseCaseFactory(searchHistoryRepository);
  }

  public static AddSearchHistoryUseCase newInstance(
      SearchHistoryPreferencesRepository searchHistoryRepository) {
    return new AddSearchHistoryUseCase(searchHistoryRepository);
  }
}
