/*
 * Dagger factory that builds CouponsRepository objects from a BffMidFidApiService and a
 * TokenRefresher. get() resolves both providers on each call and passes them to newInstance in
 * that order, so each call yields a new repository.
 */
package com.cysanex.fid.android.coupons.coupon.data.repositories;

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
public final class CouponsRepositoryFactory implements Factory<CouponsRepository> {
  public final Provider<BffMidFidApiService> serviceProvider;

  /**
   * Supplies the TokenRefresher, the second constructor argument, which newInstance takes under
   * the name networkProvider.
   */
  public final Provider<TokenRefresher> networkProvider;

  public CouponsRepositoryFactory(Provider<BffMidFidApiService> serviceProvider,
      Provider<TokenRefresher> networkProvider) {
    this.serviceProvider = serviceProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public CouponsRepository get() {
    // The service is resolved before the token refresher, which matches the constructor's
    // parameter order.
    return newInstance(serviceProvider.get(), networkProvider.get());
  }

  public static CouponsRepositoryFactory create(Provider<BffMidFidApiService> serviceProvider,
      Provider<TokenRefresher> networkProvider) {
    return new CouponsRepositoryFactory(serviceProvider, networkProvider);
  }

  public static CouponsRepository newInstance(BffMidFidApiService service,
      TokenRefresher networkProvider) {
    return new CouponsRepository(service, networkProvider);
  }
}
