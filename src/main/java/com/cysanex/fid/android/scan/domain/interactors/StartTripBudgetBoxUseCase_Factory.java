/*
 * Supplies StartTripBudgetBoxUseCase objects to Dagger. Each get call takes a BudgetBoxRepository
 * from the stored provider and passes it through newInstance to the use case constructor, so every
 * call yields a new use case.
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
public final class StartTripBudgetBoxUseCase_Factory implements Factory<StartTripBudgetBoxUseCase> {
  /**
   * Read once per get call; repository sharing between use cases follows from this provider's
   * binding, not from the factory.
   */
  private final Provider<BudgetBoxRepository> repositoryProvider;

  public StartTripBudgetBoxUseCase_Factory(Provider<BudgetBoxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StartTripBudgetBoxUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static StartTripBudgetBoxUseCase_Factory create(
      Provider<BudgetBoxRepository> repositoryProvider) {
    return new StartTripBudgetBoxUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs without a provider; get routes through here.
   */
  public static StartTripBudgetBoxUseCase newInstance(BudgetBoxRepository repository) {
    return new StartTripBudgetBoxUseCase(repository);
  }
}
