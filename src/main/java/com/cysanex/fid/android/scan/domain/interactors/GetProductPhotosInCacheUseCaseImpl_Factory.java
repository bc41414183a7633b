/*
 * Dagger factory for GetProductPhotosInCacheUseCaseImpl, backed by the same ScanlibPhotoRepository
 * type that the photo-clearing and basket-flow factories use. get() resolves the repository
 * through its provider and calls newInstance(), creating a new use case every time. The factory
 * itself holds only the provider.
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
public final class GetProductPhotosInCacheUseCaseImpl_Factory implements Factory<GetProductPhotosInCacheUseCaseImpl> {
    /**
     * Resolved per call, so whether readers and clearers share one repository depends on how it is
     * bound.
     */
    private final Provider<ScanlibPhotoRepository> scanlibPhotoRepositoryProvider;

    public GetProductPhotosInCacheUseCaseImpl_Factory(Provider<ScanlibPhotoRepository> scanlibPhotoRepositoryProvider) {
        this.scanlibPhotoRepositoryProvider = scanlibPhotoRepositoryProvider;
    }

    @Override
    public GetProductPhotosInCacheUseCaseImpl get() {
        // Each call returns a new use case and caches nothing.
        return newInstance(this.scanlibPhotoRepositoryProvider.get());
    }

    public static GetProductPhotosInCacheUseCaseImpl_Factory create(Provider<ScanlibPhotoRepository> scanlibPhotoRepositoryProvider) {
        return new GetProductPhotosInCacheUseCaseImpl_Factory(scanlibPhotoRepositoryProvider);
    }

    public static GetProductPhotosInCacheUseCaseImpl newInstance(ScanlibPhotoRepository scanlibPhotoRepository) {
        return new GetProductPhotosInCacheUseCaseImpl(scanlibPhotoRepository);
    }
}
