package com.cysanex.fid.android.basket.di;

import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

import retrofit2.u_2;

/**
 * This shares its annotation value with three other factories here, so editing the string affects
 * only this binding.
 */
@e_2
@v_2(
    value = "com.cysanex.fid.android.shared.di.annotation.BffCustomersManagementApiGateway"
)
@w_2
public final class BasketModule_Companion_ProvidePromoCodeServiceFactory implements h_2<BffPromoCodeService> {
  private final s_2<u_2> retrofitProvider;

  public BasketModule_Companion_ProvidePromoCodeServiceFactory(s_2<u_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffPromoCodeService get() {
    // The provider is resolved per call, and the result goes to providePromoCodeService unchanged.
    return providePromoCodeService(retrofitProvider.get());
  }

  public static BasketModule_Companion_ProvidePromoCodeServiceFactory create(
      s_2<u_2> retrofitProvider) {
    return new BasketModule_Companion_ProvidePromoCodeServiceFactory(retrofitProvider);
  }

  public static BffPromoCodeService providePromoCodeService(u_2 retrofit) {
    return r_2.f(BasketModule.Companion.providePromoCodeService(retrofit));
  }
}
