/*
 * Dagger factory for EndTripBudgetBoxUseCase. Each get() fetches a BudgetBoxRepository from the
 * provider and constructs a new use case around it. create() wraps the provider, and newInstance()
 * lets a caller supply the repository directly.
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
public final class EndTripBudgetBoxUseCase_Factory implements Factory<EndTripBudgetBoxUseCase> {
    private final Provider<BudgetBoxRepository> repositoryProvider;

    public EndTripBudgetBoxUseCase_Factory(Provider<BudgetBoxRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public EndTripBudgetBoxUseCase get() {
        // No instance is cached, so each call builds a new use case.
        return newInstance(this.repositoryProvider.get());
    }

    public static EndTripBudgetBoxUseCase_Factory create(Provider<BudgetBoxRepository> repositoryProvider) {
        return new EndTripBudgetBoxUseCase_Factory(repositoryProvider);
    }

    public static EndTripBudgetBoxUseCase newInstance(BudgetBoxRepository repository) {
        return new EndTripBudgetBoxUseCase(repository);
    }
}
