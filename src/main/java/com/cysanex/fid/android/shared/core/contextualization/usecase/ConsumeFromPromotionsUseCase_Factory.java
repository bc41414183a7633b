/*
 * Dagger-generated factory that builds the consume use case. On each get call it pulls the
 * repository from its provider, so every result gets whatever instance that provider hands out.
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
public final class ConsumeFromPromotionsUseCase_Factory implements Factory<ConsumeFromPromotionsUseCase> {
  /**
   * The provider is stored instead of the repository itself, so the lookup waits until get runs.
   */
  private final Provider<ContextualizationRepository> repositoryProvider;

  public ConsumeFromPromotionsUseCase_Factory(
      Provider<ContextualizationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsumeFromPromotionsUseCase get() {
    // The provider is queried on every call; because the repository is bound as a singleton, every
    // use case built here shares the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static ConsumeFromPromotionsUseCase_Factory create(
      Provider<ContextualizationRepository> repositoryProvider) {
    return new ConsumeFromPromotionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository that is already resolved, skipping the provider.
   */
  public static ConsumeFromPromotionsUseCase newInstance(ContextualizationRepository repository) {
    return new ConsumeFromPromotionsUseCase(repository);
  }
}
