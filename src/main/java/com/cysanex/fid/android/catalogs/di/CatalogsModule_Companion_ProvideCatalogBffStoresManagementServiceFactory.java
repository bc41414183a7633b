package com.cysanex.fid.android.catalogs.di;

import com.cysanex.fid.android.catalogs.data.api.services.CatalogBffStoreManagementApiService;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

import retrofit2.u_2;

@e_2
@v_2("com.cysanex.fid.android.shared.di.annotation.BffStoresManagementApiGateway")
@w_2
public final class CatalogsModule_Companion_ProvideCatalogBffStoresManagementServiceFactory implements h_2<CatalogBffStoreManagementApiService> {
  /**
   * Kept unresolved, so Retrofit is fetched only when get() runs and not at construction.
   */
  private final s_2<u_2> retrofitProvider;

  public CatalogsModule_Companion_ProvideCatalogBffStoresManagementServiceFactory(
      s_2<u_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CatalogBffStoreManagementApiService get() {
    return provideCatalogBffStoresManagementService(retrofitProvider.get());
  }

  public static CatalogsModule_Companion_ProvideCatalogBffStoresManagementServiceFactory create(
      s_2<u_2> retrofitProvider) {
    return new CatalogsModule_Companion_ProvideCatalogBffStoresManagementServiceFactory(retrofitProvider);
  }

  /**
   * Static entry for callers that already hold a Retrofit instance. The service itself is built by
   * CatalogsModule.Companion.
   */
  public static CatalogBffStoreManagementApiService provideCatalogBffStoresManagementService(
      u_2 retrofit) {
    return r_2.f(CatalogsModule.Companion.provideCatalogBffStoresManagementService(retrofit));
  }
}
