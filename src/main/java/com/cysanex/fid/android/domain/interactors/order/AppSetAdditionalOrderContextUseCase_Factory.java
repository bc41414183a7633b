/*
 * Supplies AppSetAdditionalOrderContextUseCase objects to the dependency graph by wrapping their
 * only constructor argument, an AdditionalOrderRepository, in a provider. create wraps the
 * provider once. get resolves the provider and passes the result through newInstance, which also
 * serves callers that build the use case by hand.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.repositories.AdditionalOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppSetAdditionalOrderContextUseCase_Factory implements Factory<AppSetAdditionalOrderContextUseCase> {
  /**
   * Resolution waits until get is called; the constructor only stores the provider.
   */
  private final Provider<AdditionalOrderRepository> additionalOrderRepositoryProvider;

  public AppSetAdditionalOrderContextUseCase_Factory(
      Provider<AdditionalOrderRepository> additionalOrderRepositoryProvider) {
    this.additionalOrderRepositoryProvider = additionalOrderRepositoryProvider;
  }

  @Override
  public AppSetAdditionalOrderContextUseCase get() {
    // Nothing is cached here, so every call yields a separate use case; whether the repository is
    // shared depends on how its provider is scoped.
    return newInstance(additionalOrderRepositoryProvider.get());
  }

  public static AppSetAdditionalOrderContextUseCase_Factory create(
      Provider<AdditionalOrderRepository> additionalOrderRepositoryProvider) {
    return new AppSetAdditionalOrderContextUseCase_Factory(additionalOrderRepositoryProvider);
  }

  public static AppSetAdditionalOrderContextUseCase newInstance(
      AdditionalOrderRepository additionalOrderRepository) {
    return new AppSetAdditionalOrderContextUseCase(additionalOrderRepository);
  }
}
