/*
 * Dagger factory for SavePromoCodesInCacheUseCaseImpl with one CodePromoRepository provider. It
 * has the same shape as the other promo cache factories, so any change to the implementation
 * constructor must be mirrored in newInstance.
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
public final class SavePromoCodesInCacheUseCaseImpl_Factory implements Factory<SavePromoCodesInCacheUseCaseImpl> {
    /**
     * Set once in the constructor and read only inside get.
     */
    private final Provider<CodePromoRepository> codePromoRepositoryProvider;

    public SavePromoCodesInCacheUseCaseImpl_Factory(Provider<CodePromoRepository> codePromoRepositoryProvider) {
        this.codePromoRepositoryProvider = codePromoRepositoryProvider;
    }

    /**
     * Every call requests a repository and builds a new implementation around it.
     */
    @Override
    public SavePromoCodesInCacheUseCaseImpl get() {
        return newInstance(this.codePromoRepositoryProvider.get());
    }

    public static SavePromoCodesInCacheUseCaseImpl_Factory create(Provider<CodePromoRepository> codePromoRepositoryProvider) {
        return new SavePromoCodesInCacheUseCaseImpl_Factory(codePromoRepositoryProvider);
    }

    /**
     * Creates the implementation from a given repository without any provider.
     */
    public static SavePromoCodesInCacheUseCaseImpl newInstance(CodePromoRepository codePromoRepository) {
        return new SavePromoCodesInCacheUseCaseImpl(codePromoRepository);
    }
}
