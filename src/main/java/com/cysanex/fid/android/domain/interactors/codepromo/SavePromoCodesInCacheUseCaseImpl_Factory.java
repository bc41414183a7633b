package com.cysanex.fid.android.domain.interactors.codepromo;

import com.cysanex.fid.android.domain.repositories.CodePromoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.e_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Produces a new SavePromoCodesInCacheUseCaseImpl on every get(). Repository sharing is left to
 * the provider's scope.
 */
@e_2
@v_2
@w_2
public final class SavePromoCodesInCacheUseCaseImpl_Factory implements Factory<SavePromoCodesInCacheUseCaseImpl> {
    private final Provider<CodePromoRepository> codePromoRepositoryProvider;

    public SavePromoCodesInCacheUseCaseImpl_Factory(Provider<CodePromoRepository> provider) {
        this.codePromoRepositoryProvider = provider;
    }

    @Override
    public SavePromoCodesInCacheUseCaseImpl get() {
        return newInstance(this.codePromoRepositoryProvider.get());
    }

    public static SavePromoCodesInCacheUseCaseImpl_Factory create(Provider<CodePromoRepository> provider) {
        return new SavePromoCodesInCacheUseCaseImpl_Factory(provider);
    }

    /**
     * Builds the implementation around a given repository, without going through a provider.
     */
    public static SavePromoCodesInCacheUseCaseImpl newInstance(CodePromoRepository codePromoRepository) {
        return new SavePromoCodesInCacheUseCaseImpl(codePromoRepository);
    }
}
