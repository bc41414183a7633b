package com.cysanex.fid.android.core.di.module.apis;

import com.cysanex.fid.android.data.service.OrderOfflineApiService;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

import retrofit2.u_2;

@e_2
@v_2("com.cysanex.fid.android.shared.di.annotation.AuthenticatedNoHeaderApiGateway")
@w_2
public final class OrderApiModule_Companion_ProvideAPIMOrdersOfflineRestServiceFactory implements h_2<OrderOfflineApiService> {
  private final s_2<u_2> retrofitProvider;

  public OrderApiModule_Companion_ProvideAPIMOrdersOfflineRestServiceFactory(
      s_2<u_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderOfflineApiService get() {
    // The provider is asked on every get(), and the module method runs each time.
    return provideAPIMOrdersOfflineRestService(retrofitProvider.get());
  }

  public static OrderApiModule_Companion_ProvideAPIMOrdersOfflineRestServiceFactory create(
      s_2<u_2> retrofitProvider) {
    return new OrderApiModule_Companion_ProvideAPIMOrdersOfflineRestServiceFactory(retrofitProvider);
  }

  /**
   * A caller holding the retrofit value can build the service without a provider.
   */
  public static OrderOfflineApiService provideAPIMOrdersOfflineRestService(u_2 retrofit) {
    return r_2.f(OrderApiModule.Companion.provideAPIMOrdersOfflineRestService(retrofit));
  }
}
