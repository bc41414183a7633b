/*
 * Supplies UpdateDiscountBudgetBoxUseCase objects to Dagger. The factory holds a
 * BudgetBoxRepository provider; get fetches a repository from it on each call and newInstance
 * wraps that repository in a fresh use case.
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
public final class UpdateDiscountBudgetBoxUseCase_Factory implements Factory<UpdateDiscountBudgetBoxUseCase> {
  /**
   * Kept unresolved until get, so a repository is requested per created use case.
   */
  private final Provider<BudgetBoxRepository> repositoryProvider;

  public UpdateDiscountBudgetBoxUseCase_Factory(Provider<BudgetBoxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateDiscountBudgetBoxUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateDiscountBudgetBoxUseCase_Factory create(
      Provider<BudgetBoxRepository> repositoryProvider) {
    return new UpdateDiscountBudgetBoxUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from an existing repository, shared by get so both paths build the use
   * case identically.
   */
  public static UpdateDiscountBudgetBoxUseCase newInstance(BudgetBoxRepository repository) {
    return new UpdateDiscountBudgetBoxUseCase(repository);
  }
}
