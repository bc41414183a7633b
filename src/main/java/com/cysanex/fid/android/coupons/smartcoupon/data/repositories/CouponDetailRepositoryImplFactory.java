/*
 * Creates CouponDetailRepositoryImpl objects for Dagger from two providers, one for
 * BffMidFidApiService and one for TokenRefresher. get() resolves both and passes them to
 * newInstance, which calls the repository constructor, so each call returns a new repository.
 * create only stores the providers.
 */
package com.cysanex.fid.android.coupons.smartcoupon.data.repositories;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService;
import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponDetailRepositoryImplFactory implements Factory<CouponDetailRepositoryImpl> {
  public final Provider<BffMidFidApiService> bffMidFidApiServiceProvider;

  /**
   * Supplies the TokenRefresher passed as the repository's second constructor argument.
   */
  public final Provider<TokenRefresher> networkClientProvider;

  public CouponDetailRepositoryImplFactory(
      Provider<BffMidFidApiService> bffMidFidApiServiceProvider,
      Provider<TokenRefresher> networkClientProvider) {
    this.bffMidFidApiServiceProvider = bffMidFidApiServiceProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public CouponDetailRepositoryImpl get() {
    // The API service is resolved before the token refresher; if either provider throws, no
    // repository is built.
    return newInstance(bffMidFidApiServiceProvider.get(), networkClientProvider.get());
  }

  public static CouponDetailRepositoryImplFactory create(
      Provider<BffMidFidApiService> bffMidFidApiServiceProvider,
      Provider<TokenRefresher> networkClientProvider) {
    return new CouponDetailRepositoryImplFactory(bffMidFidApiServiceProvider, networkClientProvider);
  }

  public static CouponDetailRepositoryImpl newInstance(BffMidFidApiService bffMidFidApiService,
      TokenRefresher networkClient) {
    return new CouponDetailRepositoryImpl(bffMidFidApiService, networkClient);
  }
}
