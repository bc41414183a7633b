/*
 * Dagger factory for CleanPromoCodesFromCacheUseCaseImpl, whose only dependency is a
 * CodePromoRepository provider.
 */
package com.cysanex.fid.android.domain.interactors.codepromo;

import com.cysanex.fid.android.domain.repositories.CodePromoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CleanPromoCodesFromCacheUseCaseImpl_Factory implements Factory<CleanPromoCodesFromCacheUseCaseImpl> {
    /**
     * Held unresolved, so the repository is fetched only when get runs.
     */
    private final Provider<CodePromoRepository> codePromoRepositoryProvider;

    public CleanPromoCodesFromCacheUseCaseImpl_Factory(Provider<CodePromoRepository> codePromoRepositoryProvider) {
        this.codePromoRepositoryProvider = codePromoRepositoryProvider;
    }

    /**
     * Each call obtains a repository from the provider and wraps it in a new implementation
     * instance through newInstance.
     */
    @Override
    public CleanPromoCodesFromCacheUseCaseImpl get() {
        return newInstance(this.codePromoRepositoryProvider.get());
    }

    public static CleanPromoCodesFromCacheUseCaseImpl_Factory create(Provider<CodePromoRepository> codePromoRepositoryProvider) {
        return new CleanPromoCodesFromCacheUseCaseImpl_Factory(codePromoRepositoryProvider);
    }

    /**
     * Constructs the implementation directly from an existing repository, with no provider
     * involved. Create and the constructor only store the provider.
     */
    public static CleanPromoCodesFromCacheUseCaseImpl newInstance(CodePromoRepository codePromoRepository) {
        return new CleanPromoCodesFromCacheUseCaseImpl(codePromoRepository);
    }
}
