/*
 * Dagger factory that builds a StorePetrolRepositoryImpl from three dependencies: a
 * StorePetrolCache, a CmsApiService and a CmsHeaders. The constructor and create only keep the
 * three providers. Values are pulled from them when get runs, in the order cache, API service,
 * headers, and are handed to newInstance in that same order. Each get call constructs a separate
 * repository.
 */
package com.cysanex.fid.android.cms.data.repositories;

import com.cysanex.fid.android.cms.data.services.CmsApiService;
import com.cysanex.fid.android.cms.data.headers.CmsHeaders;

import com.cysanex.fid.android.cms.data.cache.StorePetrolCache;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StorePetrolRepositoryImpl_Factory implements Factory<StorePetrolRepositoryImpl> {
    public final Provider<StorePetrolCache> cacheProvider;
    public final Provider<CmsApiService> cmsApiServiceProvider;
    public final Provider<CmsHeaders> cmsHeadersProvider;

    /**
     * Nothing is resolved here, so the factory can exist before its dependencies are ready.
     */
    public StorePetrolRepositoryImpl_Factory(Provider<StorePetrolCache> cacheProvider, Provider<CmsApiService> cmsApiServiceProvider, Provider<CmsHeaders> cmsHeadersProvider) {
        this.cacheProvider = cacheProvider;
        this.cmsApiServiceProvider = cmsApiServiceProvider;
        this.cmsHeadersProvider = cmsHeadersProvider;
    }

    public static StorePetrolRepositoryImpl_Factory create(Provider<StorePetrolCache> cacheProvider, Provider<CmsApiService> cmsApiServiceProvider, Provider<CmsHeaders> cmsHeadersProvider) {
        return new StorePetrolRepositoryImpl_Factory(cacheProvider, cmsApiServiceProvider, cmsHeadersProvider);
    }

    /**
     * The cache comes first, and this order must match the repository constructor. The parameter
     * named headersProvider already holds a CmsHeaders value.
     */
    public static StorePetrolRepositoryImpl newInstance(StorePetrolCache storePetrolCache, CmsApiService cmsApiService, CmsHeaders headersProvider) {
        return new StorePetrolRepositoryImpl(storePetrolCache, cmsApiService, headersProvider);
    }

    @Override // javax.inject.Provider
    public StorePetrolRepositoryImpl get() {
        return newInstance(this.cacheProvider.get(), this.cmsApiServiceProvider.get(), this.cmsHeadersProvider.get());
    }
}
