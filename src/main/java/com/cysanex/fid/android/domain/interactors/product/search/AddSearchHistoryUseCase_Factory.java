/*
 * Builds AddSearchHistoryUseCase objects for Dagger from a SearchHistoryRepository. The factory
 * keeps a provider for the repository and does not look the repository up until get runs. get
 * takes the repository and hands it to newInstance, which calls the use case constructor.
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
public final class AddSearchHistoryUseCase_Factory implements Factory<AddSearchHistoryUseCase> {
  // Set once in the constructor and read on every get call.
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public AddSearchHistoryUseCase_Factory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public AddSearchHistoryUseCase get() {
    // Resolves the provider again and returns a new use case on every call, because this class
    // stores no built instance.
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static AddSearchHistoryUseCase_Factory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new AddSearchHistoryUseCase_Factory(searchHistoryRepositoryProvider);
  }

  public static AddSearchHistoryUseCase newInstance(
      SearchHistoryRepository searchHistoryRepository) {
    return new AddSearchHistoryUseCase(searchHistoryRepository);
  }
}
