package com.cysanex.fid.android.basket.di;

import com.cysanex.fid.android.basket.data.api.services.BasketSwitchSimulationApi;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

import retrofit2.u_2;

/**
 * Of the basket API factories here, only this one names BffBasketSwitchApiGateway. The others name
 * AuthenticatedNoHeaderApiGateway or BffCustomersManagementApiGateway.
 */
@e_2
@v_2(
    value = "com.cysanex.fid.android.shared.di.annotation.BffBasketSwitchApiGateway"
)
@w_2
public final class BasketModule_Companion_ProvideBasketSwitchSimulateApiFactory implements h_2<BasketSwitchSimulationApi> {
  private final s_2<u_2> retrofitProvider;

  public BasketModule_Companion_ProvideBasketSwitchSimulateApiFactory(
      s_2<u_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketSwitchSimulationApi get() {
    // The provider is read on every call, so the switch-simulation API is built from whatever the
    // provider yields at that moment.
    return provideBasketSwitchSimulateApi(retrofitProvider.get());
  }

  public static BasketModule_Companion_ProvideBasketSwitchSimulateApiFactory create(
      s_2<u_2> retrofitProvider) {
    return new BasketModule_Companion_ProvideBasketSwitchSimulateApiFactory(retrofitProvider);
  }

  public static BasketSwitchSimulationApi provideBasketSwitchSimulateApi(u_2 retrofit) {
    return r_2.f(BasketModule.Companion.provideBasketSwitchSimulateApi(retrofit));
  }
}
