/*
 * Supplies ShouldRetryUpdateItemsInCacheUseCaseImpl objects to Dagger. The factory keeps a
 * provider of BudgetBoxRepository, and each get call pulls a repository from it and hands it to
 * newInstance, which runs the use case constructor.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShouldRetryUpdateItemsInCacheUseCaseImpl_Factory implements Factory<ShouldRetryUpdateItemsInCacheUseCaseImpl> {
  /**
   * Queried again on every get call, so whether two use cases share one repository depends only on
   * how this provider is bound.
   */
  private final Provider<BudgetBoxRepository> repositoryProvider;

  public ShouldRetryUpdateItemsInCacheUseCaseImpl_Factory(
      Provider<BudgetBoxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShouldRetryUpdateItemsInCacheUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ShouldRetryUpdateItemsInCacheUseCaseImpl_Factory create(
      Provider<BudgetBoxRepository> repositoryProvider) {
    return new ShouldRetryUpdateItemsInCacheUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository without any provider; get delegates here so
   * both paths construct it the same way.
   */
  public static ShouldRetryUpdateItemsInCacheUseCaseImpl newInstance(
      BudgetBoxRepository repository) {
    return new ShouldRetryUpdateItemsInCacheUseCaseImpl(repository);
  }
}
