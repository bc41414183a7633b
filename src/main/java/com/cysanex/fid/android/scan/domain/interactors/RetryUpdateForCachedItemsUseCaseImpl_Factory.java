/*
 * Supplies RetryUpdateForCachedItemsUseCaseImpl with a BudgetBoxRepository: get() reads the
 * repository from the stored provider and builds a new use case through newInstance().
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
public final class RetryUpdateForCachedItemsUseCaseImpl_Factory implements Factory<RetryUpdateForCachedItemsUseCaseImpl> {
  /**
   * The name is generic, but the type ties it to BudgetBoxRepository, the same repository used by
   * the photo-cleanup factory.
   */
  private final Provider<BudgetBoxRepository> repositoryProvider;

  public RetryUpdateForCachedItemsUseCaseImpl_Factory(
      Provider<BudgetBoxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RetryUpdateForCachedItemsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same provider.
   */
  public static RetryUpdateForCachedItemsUseCaseImpl_Factory create(
      Provider<BudgetBoxRepository> repositoryProvider) {
    return new RetryUpdateForCachedItemsUseCaseImpl_Factory(repositoryProvider);
  }

  public static RetryUpdateForCachedItemsUseCaseImpl newInstance(
      BudgetBoxRepository repository) {
    return new RetryUpdateForCachedItemsUseCaseImpl(repository);
  }
}
