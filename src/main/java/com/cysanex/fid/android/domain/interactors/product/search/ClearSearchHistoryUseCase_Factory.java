/*
 * Supplies ClearSearchHistoryUseCase instances to Dagger, wiring in a SearchHistoryRepository
 * taken from a provider held since construction. get asks that provider for the repository and
 * passes it to newInstance, which invokes the use case constructor directly. create is a static
 * shortcut to the constructor and does nothing more.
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
public final class ClearSearchHistoryUseCase_Factory implements Factory<ClearSearchHistoryUseCase> {
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public ClearSearchHistoryUseCase_Factory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public ClearSearchHistoryUseCase get() {
    // Each call asks the provider again and builds a new object, because nothing is cached here.
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static ClearSearchHistoryUseCase_Factory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new ClearSearchHistoryUseCase_Factory(searchHistoryRepositoryProvider);
  }

  // Needs no provider, so it can build the use case from a repository already in hand.
  public static ClearSearchHistoryUseCase newInstance(
      SearchHistoryRepository searchHistoryRepository) {
    return new ClearSearchHistoryUseCase(searchHistoryRepository);
  }
}
