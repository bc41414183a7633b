/*
 * Supplies CatalogApiService under the CatalogApiGateway qualifier by passing a provider-resolved
 * Retrofit to the companion module method and null-checking what it returns.
 */
package com.cysanex.fid.android.catalogs.di;

import com.cysanex.fid.android.catalogs.data.api.services.CatalogApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Only injection sites qualified with CatalogApiGateway get this service. The empty scope metadata
 * means each get() repeats the companion call.
 */
@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.CatalogApiGateway")
@ScopeMetadata
public final class CatalogsModule_Companion_ProvideCatalogServiceFactory implements Factory<CatalogApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public CatalogsModule_Companion_ProvideCatalogServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CatalogApiService get() {
        // Retrofit is looked up on every call rather than cached in the factory.
        return provideCatalogService(retrofitProvider.get());
    }

    public static CatalogsModule_Companion_ProvideCatalogServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new CatalogsModule_Companion_ProvideCatalogServiceFactory(retrofitProvider);
    }

    public static CatalogApiService provideCatalogService(Retrofit retrofit) {
        // A null result from the companion method throws here and never reaches injection sites.
        return Preconditions.checkNotNullFromProvides(CatalogsModule.Companion.provideCatalogService(retrofit));
    }
}
