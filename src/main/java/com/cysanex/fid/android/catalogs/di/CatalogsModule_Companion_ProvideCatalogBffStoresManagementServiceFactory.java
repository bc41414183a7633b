/*
 * Supplies CatalogBffStoreManagementApiService under the BffStoresManagementApiGateway qualifier.
 * get() takes a Retrofit from its provider and hands it to the companion module method, and the
 * result is null-checked before it is returned.
 */
package com.cysanex.fid.android.catalogs.di;

import com.cysanex.fid.android.catalogs.data.api.services.CatalogBffStoreManagementApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Injection sites must carry the BffStoresManagementApiGateway qualifier to receive this service.
 * The empty scope metadata means no scope, so the companion method runs again on each get().
 */
@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffStoresManagementApiGateway")
@ScopeMetadata
public final class CatalogsModule_Companion_ProvideCatalogBffStoresManagementServiceFactory implements Factory<CatalogBffStoreManagementApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public CatalogsModule_Companion_ProvideCatalogBffStoresManagementServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CatalogBffStoreManagementApiService get() {
    // Retrofit is resolved at each call, not at construction, so the factory can exist before
    // Retrofit is built.
    return provideCatalogBffStoresManagementService(retrofitProvider.get());
  }

  public static CatalogsModule_Companion_ProvideCatalogBffStoresManagementServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CatalogsModule_Companion_ProvideCatalogBffStoresManagementServiceFactory(retrofitProvider);
  }

  public static CatalogBffStoreManagementApiService provideCatalogBffStoresManagementService(
      Retrofit retrofit) {
    // If the companion method returns null, the call throws here instead of passing null on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(CatalogsModule.Companion.provideCatalogBffStoresManagementService(retrofit));
  }
}
