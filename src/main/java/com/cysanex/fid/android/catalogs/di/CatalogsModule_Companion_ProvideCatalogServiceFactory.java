package com.cysanex.fid.android.catalogs.di;

import com.cysanex.fid.android.catalogs.data.api.services.CatalogApiService;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

import retrofit2.u_2;

@e_2
@v_2("com.cysanex.fid.android.shared.di.annotation.CatalogApiGateway")
@w_2
public final class CatalogsModule_Companion_ProvideCatalogServiceFactory implements h_2<CatalogApiService> {
    /**
     * Kept as a provider, so Retrofit is looked up on each get() call and never in the
     * constructor.
     */
    private final s_2<u_2> retrofitProvider;

    public CatalogsModule_Companion_ProvideCatalogServiceFactory(s_2<u_2> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CatalogApiService get() {
        return provideCatalogService(retrofitProvider.get());
    }

    public static CatalogsModule_Companion_ProvideCatalogServiceFactory create(
            s_2<u_2> retrofitProvider) {
        return new CatalogsModule_Companion_ProvideCatalogServiceFactory(retrofitProvider);
    }

    /**
     * Lets code that already has a Retrofit instance build the service directly through
     * CatalogsModule.Companion.
     */
    public static CatalogApiService provideCatalogService(u_2 retrofit) {
        return r_2.f(CatalogsModule.Companion.provideCatalogService(retrofit));
    }
}
