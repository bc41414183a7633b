/*
 * Dagger-generated factory that builds the use case that writes the store-main-service flag,
 * taking the repository from its provider on each get.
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
public final class SetIsStoreMainServiceUseCase_Factory implements Factory<SetIsStoreMainServiceUseCase> {
  /**
   * Kept as a provider, so the repository is looked up only when get runs.
   */
  private final Provider<ContextualizationRepository> repositoryProvider;

  public SetIsStoreMainServiceUseCase_Factory(
      Provider<ContextualizationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetIsStoreMainServiceUseCase get() {
    // Writes made through the built use case reach the state flow that the observe use case
    // exposes, as long as the provider returns the shared singleton repository.
    return newInstance(repositoryProvider.get());
  }

  public static SetIsStoreMainServiceUseCase_Factory create(
      Provider<ContextualizationRepository> repositoryProvider) {
    return new SetIsStoreMainServiceUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct way to build the use case when the repository is already at hand.
   */
  public static SetIsStoreMainServiceUseCase newInstance(ContextualizationRepository repository) {
    return new SetIsStoreMainServiceUseCase(repository);
  }
}
