package com.cysanex.fid.android.basket.di;

import com.cysanex.fid.android.basket.data.api.services.BasketUnavailableProductsService;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

import retrofit2.u_2;

/**
 * This value is shared with the BFF basket, switch-facility and promo-code factories. Changing it
 * here alone sets this service apart from those three.
 */
@e_2
@v_2(
    value = "com.cysanex.fid.android.shared.di.annotation.BffCustomersManagementApiGateway"
)
@w_2
public final class BasketModule_Companion_ProvideBasketUnavailableProductsApiFactory implements h_2<BasketUnavailableProductsService> {
  private final s_2<u_2> retrofitProvider;

  public BasketModule_Companion_ProvideBasketUnavailableProductsApiFactory(
      s_2<u_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketUnavailableProductsService get() {
    return provideBasketUnavailableProductsApi(retrofitProvider.get());
  }

  public static BasketModule_Companion_ProvideBasketUnavailableProductsApiFactory create(
      s_2<u_2> retrofitProvider) {
    return new BasketModule_Companion_ProvideBasketUnavailableProductsApiFactory(retrofitProvider);
  }

  /**
   * The module's result goes straight through r_2.f to the caller, with no other step between
   * them.
   */
  public static BasketUnavailableProductsService provideBasketUnavailableProductsApi(
      u_2 retrofit) {
    return r_2.f(BasketModule.Companion.provideBasketUnavailableProductsApi(retrofit));
  }
}
