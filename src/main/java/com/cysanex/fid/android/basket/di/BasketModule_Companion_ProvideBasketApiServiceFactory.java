package com.cysanex.fid.android.basket.di;

import com.cysanex.fid.android.basket.data.api.services.BasketService;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

import retrofit2.u_2;

/**
 * Each get() reads the provider afresh and routes the result through BasketModule.Companion. The
 * factory's only field is the provider, so it keeps no service instance of its own.
 */
@e_2
@v_2(
    value = "com.cysanex.fid.android.shared.di.annotation.AuthenticatedNoHeaderApiGateway"
)
@w_2
public final class BasketModule_Companion_ProvideBasketApiServiceFactory implements h_2<BasketService> {
  private final s_2<u_2> retrofitProvider;

  public BasketModule_Companion_ProvideBasketApiServiceFactory(s_2<u_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketService get() {
    return provideBasketApiService(retrofitProvider.get());
  }

  public static BasketModule_Companion_ProvideBasketApiServiceFactory create(
      s_2<u_2> retrofitProvider) {
    return new BasketModule_Companion_ProvideBasketApiServiceFactory(retrofitProvider);
  }

  /**
   * Static path that skips the provider, so the caller must supply the u_2 directly.
   */
  public static BasketService provideBasketApiService(u_2 retrofit) {
    return r_2.f(BasketModule.Companion.provideBasketApiService(retrofit));
  }
}
