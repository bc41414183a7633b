/*
 * Builds AppGetAdditionalOrderContextUseCase objects for the dependency graph from a single
 * AdditionalOrderRepository dependency. The graph calls create once with a provider, then calls
 * get whenever it needs a use case. newInstance is the shared construction path, and code that
 * already holds a repository can call it directly.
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
public final class AppGetAdditionalOrderContextUseCase_Factory implements Factory<AppGetAdditionalOrderContextUseCase> {
  /**
   * The provider is held rather than resolved, so the repository is looked up only when get runs.
   */
  private final Provider<AdditionalOrderRepository> additionalOrderRepositoryProvider;

  public AppGetAdditionalOrderContextUseCase_Factory(
      Provider<AdditionalOrderRepository> additionalOrderRepositoryProvider) {
    this.additionalOrderRepositoryProvider = additionalOrderRepositoryProvider;
  }

  @Override
  public AppGetAdditionalOrderContextUseCase get() {
    // Each call resolves the provider again and returns a new use case object.
    return newInstance(additionalOrderRepositoryProvider.get());
  }

  public static AppGetAdditionalOrderContextUseCase_Factory create(
      Provider<AdditionalOrderRepository> additionalOrderRepositoryProvider) {
    return new AppGetAdditionalOrderContextUseCase_Factory(additionalOrderRepositoryProvider);
  }

  public static AppGetAdditionalOrderContextUseCase newInstance(
      AdditionalOrderRepository additionalOrderRepository) {
    return new AppGetAdditionalOrderContextUseCase(additionalOrderRepository);
  }
}
