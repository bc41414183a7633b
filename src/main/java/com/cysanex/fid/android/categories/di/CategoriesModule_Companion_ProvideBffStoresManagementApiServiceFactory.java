/*
 * Supplies BffStoresManagementApi under the BffStoresManagementApiGateway qualifier recorded in
 * QualifierMetadata. get() pulls a Retrofit from the held provider and hands it to the static
 * provide method, which calls CategoriesModule.Companion and rejects a null result. The factory
 * caches nothing, so each get() asks the module again.
 */
package com.cysanex.fid.android.categories.di;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffStoresManagementApiGateway")
@ScopeMetadata
public final class CategoriesModule_Companion_ProvideBffStoresManagementApiServiceFactory implements Factory<BffStoresManagementApi> {
  /**
   * Read only inside get(), so the Retrofit is resolved when an API is requested rather than when
   * the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CategoriesModule_Companion_ProvideBffStoresManagementApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffStoresManagementApi get() {
    return provideBffStoresManagementApiService(retrofitProvider.get());
  }

  public static CategoriesModule_Companion_ProvideBffStoresManagementApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CategoriesModule_Companion_ProvideBffStoresManagementApiServiceFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit. The module's result goes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static BffStoresManagementApi provideBffStoresManagementApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CategoriesModule.Companion.provideBffStoresManagementApiService(retrofit));
  }
}
