/*
 * Constructs GetSearchWithListHistoryUseCase from a SearchWithListHistoryPreferencesRepository.
 * This is a different repository type from the one the plain search history factories inject, so
 * the two histories are wired independently.
 */
package com.cysanex.fid.android.domain.interactors.product.search;

import com.cysanex.fid.android.data.repositories.SearchWithListHistoryPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSearchWithListHistoryUseCaseFactory implements Factory<GetSearchWithListHistoryUseCase> {
  public final Provider<SearchWithListHistoryPreferencesRepository> searchWithListHistoryRepository;

  public GetSearchWithListHistoryUseCaseFactory(
      Provider<SearchWithListHistoryPreferencesRepository> searchWithListHistoryRepository) {
    this.searchWithListHistoryRepository = searchWithListHistoryRepository;
  }

  @Override
  public GetSearchWithListHistoryUseCase get() {
    // Resolves the repository provider on every call and wraps the result in a new use case
    // through newInstance.
    return newInstance(searchWithListHistoryRepository.get());
  }

  public static GetSearchWithListHistoryUseCaseFactory create(
      Provider<SearchWithListHistoryPreferencesRepository> searchWithListHistoryRepository) {
    return new GetSearchWithListHistoryUseCaseFactory(searchWithListHistoryRepository);
  }

  /**
   * Builds the use case from a repository the caller already holds, without touching any Provider.
   */
  public static GetSearchWithListHistoryUseCase newInstance(
      SearchWithListHistoryPreferencesRepository searchWithListHistoryRepository) {
    return new GetSearchWithListHistoryUseCase(searchWithListHistoryRepository);
  }
}
