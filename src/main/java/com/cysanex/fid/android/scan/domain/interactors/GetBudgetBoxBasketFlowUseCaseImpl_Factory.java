/*
 * Dagger factory for GetBudgetBoxBasketFlowUseCaseImpl, which combines a BudgetBoxRepository with
 * a ScanlibPhotoRepository. Both are held as providers and resolved on each get(), then passed to
 * newInstance() in that order. Swapping the argument order in newInstance() would not compile,
 * since the two parameters have different types.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository;
import com.cysanex.fid.android.scan.domain.repositories.ScanlibPhotoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetBudgetBoxBasketFlowUseCaseImpl_Factory implements Factory<GetBudgetBoxBasketFlowUseCaseImpl> {
    private final Provider<BudgetBoxRepository> budgetBoxRepositoryProvider;
    /**
     * Second dependency, passed after the basket repository in every construction path.
     */
    private final Provider<ScanlibPhotoRepository> scanlibPhotoRepositoryProvider;

    public GetBudgetBoxBasketFlowUseCaseImpl_Factory(Provider<BudgetBoxRepository> budgetBoxRepositoryProvider, Provider<ScanlibPhotoRepository> scanlibPhotoRepositoryProvider) {
        this.budgetBoxRepositoryProvider = budgetBoxRepositoryProvider;
        this.scanlibPhotoRepositoryProvider = scanlibPhotoRepositoryProvider;
    }

    @Override
    public GetBudgetBoxBasketFlowUseCaseImpl get() {
        // Each call resolves both repositories and returns a new use case, caching nothing.
        return newInstance(this.budgetBoxRepositoryProvider.get(), this.scanlibPhotoRepositoryProvider.get());
    }

    public static GetBudgetBoxBasketFlowUseCaseImpl_Factory create(Provider<BudgetBoxRepository> budgetBoxRepositoryProvider, Provider<ScanlibPhotoRepository> scanlibPhotoRepositoryProvider) {
        return new GetBudgetBoxBasketFlowUseCaseImpl_Factory(budgetBoxRepositoryProvider, scanlibPhotoRepositoryProvider);
    }

    /**
     * Lets callers that already hold both repositories build the use case without providers.
     */
    public static GetBudgetBoxBasketFlowUseCaseImpl newInstance(BudgetBoxRepository budgetBoxRepository, ScanlibPhotoRepository scanlibPhotoRepository) {
        return new GetBudgetBoxBasketFlowUseCaseImpl(budgetBoxRepository, scanlibPhotoRepository);
    }
}
