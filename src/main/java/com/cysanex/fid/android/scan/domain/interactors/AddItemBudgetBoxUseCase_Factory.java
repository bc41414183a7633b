/*
 * Dagger factory that builds a new AddItemBudgetBoxUseCase on each get(). The BudgetBoxRepository
 * is pulled from the provider at that moment, not when the factory is made. create() wraps a
 * provider, and newInstance() builds directly from a repository.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddItemBudgetBoxUseCase_Factory implements Factory<AddItemBudgetBoxUseCase> {
    private final Provider<BudgetBoxRepository> repositoryProvider;

    public AddItemBudgetBoxUseCase_Factory(Provider<BudgetBoxRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AddItemBudgetBoxUseCase get() {
        // Nothing is cached here, so any sharing of the repository depends on how its provider is
        // scoped.
        return newInstance(this.repositoryProvider.get());
    }

    public static AddItemBudgetBoxUseCase_Factory create(Provider<BudgetBoxRepository> repositoryProvider) {
        return new AddItemBudgetBoxUseCase_Factory(repositoryProvider);
    }

    public static AddItemBudgetBoxUseCase newInstance(BudgetBoxRepository repository) {
        return new AddItemBudgetBoxUseCase(repository);
    }
}
