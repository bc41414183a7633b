/*
 * Makes GetSearchWithListHistoryUseCase objects for Dagger from a SearchWithListHistoryRepository.
 * The repository arrives through a provider that is stored at construction. get resolves that
 * provider and hands the repository to newInstance, which calls the use case constructor. create
 * only wraps the constructor.
 */
package com.cysanex.fid.android.domain.interactors.product.search;

import com.cysanex.fid.android.domain.repositories.SearchWithListHistoryRepository;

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
public final class GetSearchWithListHistoryUseCase_Factory implements Factory<GetSearchWithListHistoryUseCase> {
  // The only state of the factory; it is written once and read on every get.
  private final Provider<SearchWithListHistoryRepository> searchWithListHistoryRepositoryProvider;

  public GetSearchWithListHistoryUseCase_Factory(
      Provider<SearchWithListHistoryRepository> searchWithListHistoryRepositoryProvider) {
    this.searchWithListHistoryRepositoryProvider = searchWithListHistoryRepositoryProvider;
  }

  @Override
  public GetSearchWithListHistoryUseCase get() {
    // Does not reuse earlier results, so a new use case comes back on each call.
    return newInstance(searchWithListHistoryRepositoryProvider.get());
  }

  public static GetSearchWithListHistoryUseCase_Factory create(
      Provider<SearchWithListHistoryRepository> searchWithListHistoryRepositoryProvider) {
    return new GetSearchWithListHistoryUseCase_Factory(searchWithListHistoryRepositoryProvider);
  }

  // Skips the provider and builds the use case from a repository the caller already holds.
  public static GetSearchWithListHistoryUseCase newInstance(
      SearchWithListHistoryRepository searchWithListHistoryRepository) {
    return new GetSearchWithListHistoryUseCase(searchWithListHistoryRepository);
  }
}
