package com.cysanex.fid.android.categories.di;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi;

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
public final class CategoriesModule_Companion_ProvideBffStoresManagementApiServiceFactory implements h_2<BffStoresManagementApi> {
  private final s_2<u_2> retrofitProvider;

  public CategoriesModule_Companion_ProvideBffStoresManagementApiServiceFactory(
      s_2<u_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffStoresManagementApi get() {
    return provideBffStoresManagementApiService(retrofitProvider.get());
  }

  public static CategoriesModule_Companion_ProvideBffStoresManagementApiServiceFactory create(
      s_2<u_2> retrofitProvider) {
    return new CategoriesModule_Companion_ProvideBffStoresManagementApiServiceFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a u_2. The module's result goes through r_2.f before
   * it is returned.
   */
  public static BffStoresManagementApi provideBffStoresManagementApiService(u_2 retrofit) {
    return r_2.f(CategoriesModule.Companion.provideBffStoresManagementApiService(retrofit));
  }
}
