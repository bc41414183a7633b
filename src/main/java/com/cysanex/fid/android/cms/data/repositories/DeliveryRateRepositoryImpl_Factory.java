/*
 * Dagger factory that builds a DeliveryRateRepositoryImpl from a CmsApiService and a CmsHeaders.
 * The two providers are stored when the factory is made and are only called inside get. Each call
 * asks both providers again and passes the values to newInstance, so every call returns a new
 * repository.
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
public final class DeliveryRateRepositoryImpl_Factory implements Factory<DeliveryRateRepositoryImpl> {
    public final Provider<CmsApiService> cmsApiServiceProvider;
    public final Provider<CmsHeaders> cmsHeadersProvider;

    public DeliveryRateRepositoryImpl_Factory(Provider<CmsApiService> cmsApiServiceProvider, Provider<CmsHeaders> cmsHeadersProvider) {
        this.cmsApiServiceProvider = cmsApiServiceProvider;
        this.cmsHeadersProvider = cmsHeadersProvider;
    }

    /**
     * Static equivalent of the constructor; it stores the providers without calling them.
     */
    public static DeliveryRateRepositoryImpl_Factory create(Provider<CmsApiService> cmsApiServiceProvider, Provider<CmsHeaders> cmsHeadersProvider) {
        return new DeliveryRateRepositoryImpl_Factory(cmsApiServiceProvider, cmsHeadersProvider);
    }

    /**
     * Direct construction for callers that already hold both values; the parameter named
     * headersProvider is a plain CmsHeaders.
     */
    public static DeliveryRateRepositoryImpl newInstance(CmsApiService cmsApiService, CmsHeaders headersProvider) {
        return new DeliveryRateRepositoryImpl(cmsApiService, headersProvider);
    }

    /**
     * Argument order must match newInstance and the constructor.
     */
    @Override // javax.inject.Provider
    public DeliveryRateRepositoryImpl get() {
        return newInstance(this.cmsApiServiceProvider.get(), this.cmsHeadersProvider.get());
    }
}
