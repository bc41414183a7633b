/*
 * Creates SetSearchWithListHistoryUseCase objects around a
 * SearchWithListHistoryPreferencesRepository. The matching getter factory injects the same
 * repository type, so the getter and setter use cases depend on one kind of repository.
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
public final class SetSearchWithListHistoryUseCaseFactory implements Factory<SetSearchWithListHistoryUseCase> {
  /**
   * Held as a Provider so the repository is requested only when get() builds a use case, not when
   * the factory is created.
   */
  public final Provider<SearchWithListHistoryPreferencesRepository> searchWithListHistoryRepository;

  public SetSearchWithListHistoryUseCaseFactory(
      Provider<SearchWithListHistoryPreferencesRepository> searchWithListHistoryRepository) {
    this.searchWithListHistoryRepository = searchWithListHistoryRepository;
  }

  @Override
  public SetSearchWithListHistoryUseCase get() {
    return newInstance(searchWithListHistoryRepository.get());
  }

  public static SetSearchWithListHistoryUseCaseFactory create(
      Provider<SearchWithListHistoryPreferencesRepository> searchWithListHistoryRepository) {
    return new SetSearchWithListHistoryUseCaseFactory(searchWithListHistoryRepository);
  }

  public static SetSearchWithListHistoryUseCase newInstance(
      SearchWithListHistoryPreferencesRepository searchWithListHistoryRepository) {
    // Constructs the use case directly; get() delegates here after resolving the provider.
    return new SetSearchWithListHistoryUseCase(searchWithListHistoryRepository);
  }
}
