package com.cysanex.fid.android.cms.data.repositories;

import com.cysanex.fid.android.cms.data.services.CmsApiService;
import com.cysanex.fid.android.cms.data.headers.CmsHeaders;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies DeliveryRateRepositoryImpl. Each get() asks both providers and builds a fresh
 * repository, never reusing an earlier one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliveryRateRepositoryImpl_Factory implements Factory<DeliveryRateRepositoryImpl> {
    public final Provider<CmsApiService> dataSourceProvider;
    public final Provider<CmsHeaders> localDataSourceProvider;

    public DeliveryRateRepositoryImpl_Factory(Provider<CmsApiService> dataSourceProvider, Provider<CmsHeaders> localDataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static DeliveryRateRepositoryImpl_Factory create(Provider<CmsApiService> dataSourceProvider, Provider<CmsHeaders> localDataSourceProvider) {
        return new DeliveryRateRepositoryImpl_Factory(dataSourceProvider, localDataSourceProvider);
    }

    public static DeliveryRateRepositoryImpl newInstance(CmsApiService cmsApiService, CmsHeaders headersProvider) {
        return new DeliveryRateRepositoryImpl(cmsApiService, headersProvider);
    }

    /**
     * localDataSourceProvider holds the headers provider, not a local data source. Argument order
     * must match newInstance and the constructor.
     */
    @Override // javax.inject.Provider
    public DeliveryRateRepositoryImpl get() {
        return newInstance(this.dataSourceProvider.get(), this.localDataSourceProvider.get());
    }
}
