/*
 * Dagger factory for CouponDetailRepositoryImpl, which needs the BFF API service and a
 * TokenProvider. get pulls one value from each provider and passes them to newInstance, which
 * calls the constructor.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.data.repositories;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponDetailRepositoryImpl_Factory implements Factory<CouponDetailRepositoryImpl> {
  private final Provider<BffMidFidApiService> smartCouponServiceProvider;

  private final Provider<TokenProvider> tokenProvider;

  public CouponDetailRepositoryImpl_Factory(
      Provider<BffMidFidApiService> smartCouponServiceProvider,
      Provider<TokenProvider> tokenProvider) {
    this.smartCouponServiceProvider = smartCouponServiceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public CouponDetailRepositoryImpl get() {
    // The providers are resolved in constructor-parameter order. Each resolution follows that
    // dependency's own binding and scope.
    return newInstance(smartCouponServiceProvider.get(), tokenProvider.get());
  }

  public static CouponDetailRepositoryImpl_Factory create(
      Provider<BffMidFidApiService> smartCouponServiceProvider,
      Provider<TokenProvider> tokenProvider) {
    return new CouponDetailRepositoryImpl_Factory(smartCouponServiceProvider, tokenProvider);
  }

  /**
   * This static path lets generated component code construct the repository directly from
   * already-resolved dependencies, without going through a factory instance.
   */
  public static CouponDetailRepositoryImpl newInstance(BffMidFidApiService smartCouponService,
      TokenProvider tokenProvider) {
    return new CouponDetailRepositoryImpl(smartCouponService, tokenProvider);
  }
}
