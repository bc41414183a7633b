/*
 * Dagger factory that builds a CmsRepositoryImpl from a CmsApiService and a CmsHeaders. The
 * constructor only stores the two providers, so neither dependency is resolved until get runs.
 * Then each provider is asked for its value, and the results pass through newInstance to the
 * repository constructor. Every get call creates a new repository object.
 */
package com.cysanex.fid.android.cms.data.repositories;

import com.cysanex.fid.android.cms.data.services.CmsApiService;
import com.cysanex.fid.android.cms.data.headers.CmsHeaders;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CmsRepositoryImpl_Factory implements Factory<CmsRepositoryImpl> {
    public final Provider<CmsApiService> cmsApiServiceProvider;
    public final Provider<CmsHeaders> cmsHeadersProvider;

    public CmsRepositoryImpl_Factory(Provider<CmsApiService> cmsApiServiceProvider, Provider<CmsHeaders> cmsHeadersProvider) {
        this.cmsApiServiceProvider = cmsApiServiceProvider;
        this.cmsHeadersProvider = cmsHeadersProvider;
    }

    public static CmsRepositoryImpl_Factory create(Provider<CmsApiService> cmsApiServiceProvider, Provider<CmsHeaders> cmsHeadersProvider) {
        return new CmsRepositoryImpl_Factory(cmsApiServiceProvider, cmsHeadersProvider);
    }

    /**
     * Builds the repository directly, without providers. The parameter named headersProvider takes
     * a CmsHeaders value that is already resolved, not a Provider.
     */
    public static CmsRepositoryImpl newInstance(CmsApiService cmsApiService, CmsHeaders headersProvider) {
        return new CmsRepositoryImpl(cmsApiService, headersProvider);
    }

    /**
     * The API service is passed first and the headers provider second.
     */
    @Override // javax.inject.Provider
    public CmsRepositoryImpl get() {
        return newInstance(this.cmsApiServiceProvider.get(), this.cmsHeadersProvider.get());
    }
}
