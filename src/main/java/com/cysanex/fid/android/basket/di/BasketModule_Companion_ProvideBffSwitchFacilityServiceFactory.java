package com.cysanex.fid.android.basket.di;

import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

import retrofit2.u_2;

/**
 * This is the same value the BFF basket, unavailable-products and promo-code factories use. Keep
 * the four in step unless one is meant to differ.
 */
@e_2
@v_2(
    value = "com.cysanex.fid.android.shared.di.annotation.BffCustomersManagementApiGateway"
)
@w_2
public final class BasketModule_Companion_ProvideBffSwitchFacilityServiceFactory implements h_2<BffSwitchFacilityService> {
  private final s_2<u_2> retrofitProvider;

  public BasketModule_Companion_ProvideBffSwitchFacilityServiceFactory(s_2<u_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffSwitchFacilityService get() {
    // Nothing is cached between calls. Each call resolves the provider again before building.
    return provideBffSwitchFacilityService(retrofitProvider.get());
  }

  public static BasketModule_Companion_ProvideBffSwitchFacilityServiceFactory create(
      s_2<u_2> retrofitProvider) {
    return new BasketModule_Companion_ProvideBffSwitchFacilityServiceFactory(retrofitProvider);
  }

  /**
   * Callers holding a u_2 can use this directly. It still passes the result through r_2.f, exactly
   * as get() does.
   */
  public static BffSwitchFacilityService provideBffSwitchFacilityService(u_2 retrofit) {
    return r_2.f(BasketModule.Companion.provideBffSwitchFacilityService(retrofit));
  }
}
