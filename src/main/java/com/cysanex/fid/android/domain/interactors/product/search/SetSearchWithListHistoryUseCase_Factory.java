/*
 * Makes SetSearchWithListHistoryUseCase objects for Dagger, each wired to a
 * SearchWithListHistoryRepository. The repository comes from a provider stored at construction and
 * resolved on every get. get passes the repository to newInstance, which calls the use case
 * constructor. create only wraps the constructor.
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
public final class SetSearchWithListHistoryUseCase_Factory implements Factory<SetSearchWithListHistoryUseCase> {
  // Set once and never changed; it is read each time get runs.
  private final Provider<SearchWithListHistoryRepository> searchWithListHistoryRepositoryProvider;

  public SetSearchWithListHistoryUseCase_Factory(
      Provider<SearchWithListHistoryRepository> searchWithListHistoryRepositoryProvider) {
    this.searchWithListHistoryRepositoryProvider = searchWithListHistoryRepositoryProvider;
  }

  @Override
  public SetSearchWithListHistoryUseCase get() {
    // Returns a fresh use case per call, since nothing here caches one.
    return newInstance(searchWithListHistoryRepositoryProvider.get());
  }

  public static SetSearchWithListHistoryUseCase_Factory create(
      Provider<SearchWithListHistoryRepository> searchWithListHistoryRepositoryProvider) {
    return new SetSearchWithListHistoryUseCase_Factory(searchWithListHistoryRepositoryProvider);
  }

  // Builds the use case from a repository already in hand, with no provider involved.
  public static SetSearchWithListHistoryUseCase newInstance(
      SearchWithListHistoryRepository searchWithListHistoryRepository) {
    return new SetSearchWithListHistoryUseCase(searchWithListHistoryRepository);
  }
}
