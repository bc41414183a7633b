package com.cysanex.fid.android.basket.di;

import com.cysanex.fid.android.basket.data.api.services.BffBasketService;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

import retrofit2.u_2;

/**
 * This is the same value the unavailable-products, switch-facility and promo-code factories carry.
 */
@e_2
@v_2(
    value = "com.cysanex.fid.android.shared.di.annotation.BffCustomersManagementApiGateway"
)
@w_2
public final class BasketModule_Companion_ProvideBffBasketServiceFactory implements h_2<BffBasketService> {
  private final s_2<u_2> retrofitProvider;

  public BasketModule_Companion_ProvideBffBasketServiceFactory(s_2<u_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffBasketService get() {
    // get() reads retrofitProvider once and delegates to the static method, so both entry points
    // build the service the same way.
    return provideBffBasketService(retrofitProvider.get());
  }

  public static BasketModule_Companion_ProvideBffBasketServiceFactory create(
      s_2<u_2> retrofitProvider) {
    return new BasketModule_Companion_ProvideBffBasketServiceFactory(retrofitProvider);
  }

  public static BffBasketService provideBffBasketService(u_2 retrofit) {
    return r_2.f(BasketModule.Companion.provideBffBasketService(retrofit));
  }
}
