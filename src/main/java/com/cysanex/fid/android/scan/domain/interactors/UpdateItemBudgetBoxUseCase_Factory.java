/*
 * Supplies UpdateItemBudgetBoxUseCase objects to Dagger. Each get call obtains a
 * BudgetBoxRepository from the stored provider and passes it to newInstance, which calls the use
 * case constructor, giving a new use case per call.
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
public final class UpdateItemBudgetBoxUseCase_Factory implements Factory<UpdateItemBudgetBoxUseCase> {
  /**
   * Asked for a repository on every get; whether that repository is shared depends on the
   * provider's binding.
   */
  private final Provider<BudgetBoxRepository> repositoryProvider;

  public UpdateItemBudgetBoxUseCase_Factory(Provider<BudgetBoxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateItemBudgetBoxUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateItemBudgetBoxUseCase_Factory create(
      Provider<BudgetBoxRepository> repositoryProvider) {
    return new UpdateItemBudgetBoxUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a given repository without a provider; get delegates to it.
   */
  public static UpdateItemBudgetBoxUseCase newInstance(BudgetBoxRepository repository) {
    return new UpdateItemBudgetBoxUseCase(repository);
  }
}
