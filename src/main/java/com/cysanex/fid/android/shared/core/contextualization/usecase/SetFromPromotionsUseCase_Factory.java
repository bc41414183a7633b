/*
 * Dagger-generated factory that builds the use case that sets the one-shot promotions flag, taking
 * the repository from its provider.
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
public final class SetFromPromotionsUseCase_Factory implements Factory<SetFromPromotionsUseCase> {
  /**
   * Kept as a provider, so the repository is looked up only when a use case is built.
   */
  private final Provider<ContextualizationRepository> repositoryProvider;

  public SetFromPromotionsUseCase_Factory(
      Provider<ContextualizationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetFromPromotionsUseCase get() {
    // The flag lives in the repository, so a later consume call reads and clears the value set
    // through this use case, as long as both use cases receive the same repository instance.
    return newInstance(repositoryProvider.get());
  }

  public static SetFromPromotionsUseCase_Factory create(
      Provider<ContextualizationRepository> repositoryProvider) {
    return new SetFromPromotionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository that is already resolved, skipping the provider.
   */
  public static SetFromPromotionsUseCase newInstance(ContextualizationRepository repository) {
    return new SetFromPromotionsUseCase(repository);
  }
}
