/*
 * Produces GetSearchHistoryUseCase objects for Dagger, each wired to a SearchHistoryRepository.
 * The repository is taken from the stored provider only when get runs. get passes it to
 * newInstance, which calls the use case constructor.
 */
package com.cysanex.fid.android.domain.interactors.product.search;

import com.cysanex.fid.android.domain.repositories.SearchHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSearchHistoryUseCase_Factory implements Factory<GetSearchHistoryUseCase> {
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public GetSearchHistoryUseCase_Factory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public GetSearchHistoryUseCase get() {
    // Every call asks the provider again and returns a separate use case object.
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static GetSearchHistoryUseCase_Factory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new GetSearchHistoryUseCase_Factory(searchHistoryRepositoryProvider);
  }

  // Builds the use case straight from a repository, without any provider.
  public static GetSearchHistoryUseCase newInstance(
      SearchHistoryRepository searchHistoryRepository) {
    return new GetSearchHistoryUseCase(searchHistoryRepository);
  }
}
