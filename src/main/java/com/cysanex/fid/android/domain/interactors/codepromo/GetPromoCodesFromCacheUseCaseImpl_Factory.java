/*
 * Dagger factory for GetPromoCodesFromCacheUseCaseImpl, built around a single CodePromoRepository
 * provider that the constructor or create stores and get resolves.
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
public final class GetPromoCodesFromCacheUseCaseImpl_Factory implements Factory<GetPromoCodesFromCacheUseCaseImpl> {
    /**
     * Kept as a provider so the repository is not requested when the factory is constructed.
     */
    private final Provider<CodePromoRepository> codePromoRepositoryProvider;

    public GetPromoCodesFromCacheUseCaseImpl_Factory(Provider<CodePromoRepository> codePromoRepositoryProvider) {
        this.codePromoRepositoryProvider = codePromoRepositoryProvider;
    }

    /**
     * Fetches the repository on each call and returns a fresh implementation wrapping it.
     */
    @Override
    public GetPromoCodesFromCacheUseCaseImpl get() {
        return newInstance(this.codePromoRepositoryProvider.get());
    }

    public static GetPromoCodesFromCacheUseCaseImpl_Factory create(Provider<CodePromoRepository> codePromoRepositoryProvider) {
        return new GetPromoCodesFromCacheUseCaseImpl_Factory(codePromoRepositoryProvider);
    }

    /**
     * Constructs the implementation straight from a repository instance, skipping the provider
     * step.
     */
    public static GetPromoCodesFromCacheUseCaseImpl newInstance(CodePromoRepository codePromoRepository) {
        return new GetPromoCodesFromCacheUseCaseImpl(codePromoRepository);
    }
}
