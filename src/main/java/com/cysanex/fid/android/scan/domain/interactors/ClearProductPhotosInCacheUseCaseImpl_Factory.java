/*
 * Dagger factory for ClearProductPhotosInCacheUseCaseImpl, whose only dependency is a
 * ScanlibPhotoRepository. get() resolves that repository through the provider and hands it to
 * newInstance(), which also serves callers that already hold one. Each get() yields a new use
 * case.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.scan.domain.repositories.ScanlibPhotoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClearProductPhotosInCacheUseCaseImpl_Factory implements Factory<ClearProductPhotosInCacheUseCaseImpl> {
    /**
     * Kept as a Provider rather than a repository, so resolving the repository is deferred until
     * get().
     */
    private final Provider<ScanlibPhotoRepository> repositoryProvider;

    public ClearProductPhotosInCacheUseCaseImpl_Factory(Provider<ScanlibPhotoRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ClearProductPhotosInCacheUseCaseImpl get() {
        // The provider is queried on every call, so two get() calls share a repository only if the
        // provider returns the same one.
        return newInstance(this.repositoryProvider.get());
    }

    public static ClearProductPhotosInCacheUseCaseImpl_Factory create(Provider<ScanlibPhotoRepository> repositoryProvider) {
        return new ClearProductPhotosInCacheUseCaseImpl_Factory(repositoryProvider);
    }

    public static ClearProductPhotosInCacheUseCaseImpl newInstance(ScanlibPhotoRepository repository) {
        return new ClearProductPhotosInCacheUseCaseImpl(repository);
    }
}
