/*
 * Dagger factory producing AuthenticateBudgetBoxUseCaseImpl. Each get() asks the stored provider
 * for a BudgetBoxRepository and passes it to newInstance(), so every result is a fresh object.
 * create() is the static entry point that wraps a provider.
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
public final class AuthenticateBudgetBoxUseCaseImpl_Factory implements Factory<AuthenticateBudgetBoxUseCaseImpl> {
    private final Provider<BudgetBoxRepository> repositoryProvider;

    public AuthenticateBudgetBoxUseCaseImpl_Factory(Provider<BudgetBoxRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AuthenticateBudgetBoxUseCaseImpl get() {
        // The repository is resolved lazily on each call rather than once in the constructor.
        return newInstance(this.repositoryProvider.get());
    }

    public static AuthenticateBudgetBoxUseCaseImpl_Factory create(Provider<BudgetBoxRepository> repositoryProvider) {
        return new AuthenticateBudgetBoxUseCaseImpl_Factory(repositoryProvider);
    }

    public static AuthenticateBudgetBoxUseCaseImpl newInstance(BudgetBoxRepository repository) {
        return new AuthenticateBudgetBoxUseCaseImpl(repository);
    }
}
