/*
 * Builds AppSetAdditionalOrderContextUseCase instances for Dagger's object graph from one
 * AdditionalOrderRepository provider: the graph calls create once, then calls get for each
 * injection, which resolves the repository and passes it to newInstance.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.repositories.AdditionalOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Every get() returns a distinct AppSetAdditionalOrderContextUseCase wrapping whatever
 * AdditionalOrderRepository the provider hands back at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppSetAdditionalOrderContextUseCaseFactory implements Factory<AppSetAdditionalOrderContextUseCase> {
  /**
   * Kept unresolved and queried only inside get, so building the factory never touches the
   * repository binding.
   */
  public final Provider<AdditionalOrderRepository> repositoryProvider;

  public AppSetAdditionalOrderContextUseCaseFactory(Provider<AdditionalOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppSetAdditionalOrderContextUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AppSetAdditionalOrderContextUseCaseFactory create(
      Provider<AdditionalOrderRepository> repositoryProvider) {
    return new AppSetAdditionalOrderContextUseCaseFactory(repositoryProvider);
  }

  /**
   * Skips the provider entirely, so a caller that already holds a repository can build the use
   * case directly.
   */
  public static AppSetAdditionalOrderContextUseCase newInstance(AdditionalOrderRepository repository) {
    return new AppSetAdditionalOrderContextUseCase(repository);
  }
}
