/*
 * Dagger-generated factory that builds the use case observing the store-main-service flag. It
 * gives that use case the repository, whose state flow starts at false.
 */
package com.cysanex.fid.android.shared.core.contextualization.usecase;

import com.cysanex.fid.android.shared.core.contextualization.domain.model.repository.ContextualizationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObserveIsStoreMainServiceUseCase_Factory implements Factory<ObserveIsStoreMainServiceUseCase> {
  /**
   * Resolved only inside get, so creating the factory never builds the repository.
   */
  private final Provider<ContextualizationRepository> repositoryProvider;

  public ObserveIsStoreMainServiceUseCase_Factory(
      Provider<ContextualizationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveIsStoreMainServiceUseCase get() {
    // Each get returns a new use case object; with a singleton repository, all of them observe the
    // same flow.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveIsStoreMainServiceUseCase_Factory create(
      Provider<ContextualizationRepository> repositoryProvider) {
    return new ObserveIsStoreMainServiceUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct way to build the use case when the caller already holds a repository.
   */
  public static ObserveIsStoreMainServiceUseCase newInstance(
      ContextualizationRepository repository) {
    return new ObserveIsStoreMainServiceUseCase(repository);
  }
}
