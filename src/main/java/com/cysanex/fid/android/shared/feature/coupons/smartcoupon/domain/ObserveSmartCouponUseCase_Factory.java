/*
 * Dagger factory for ObserveSmartCouponUseCase, whose only dependency is the coupon detail
 * repository. get resolves that provider and passes it to newInstance.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain;

import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories.CouponDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope metadata means the component keeps one use case instance by caching around
 * this factory. get itself constructs a new object on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObserveSmartCouponUseCase_Factory implements Factory<ObserveSmartCouponUseCase> {
  private final Provider<CouponDetailRepository> smartCouponRepositoryProvider;

  public ObserveSmartCouponUseCase_Factory(
      Provider<CouponDetailRepository> smartCouponRepositoryProvider) {
    this.smartCouponRepositoryProvider = smartCouponRepositoryProvider;
  }

  @Override
  public ObserveSmartCouponUseCase get() {
    // The repository provider is resolved on each call, but its @Singleton binding returns the
    // same repository instance every time.
    return newInstance(smartCouponRepositoryProvider.get());
  }

  public static ObserveSmartCouponUseCase_Factory create(
      Provider<CouponDetailRepository> smartCouponRepositoryProvider) {
    return new ObserveSmartCouponUseCase_Factory(smartCouponRepositoryProvider);
  }

  /**
   * newInstance builds the use case directly from an already-resolved repository, without scoping.
   */
  public static ObserveSmartCouponUseCase newInstance(
      CouponDetailRepository smartCouponRepository) {
    return new ObserveSmartCouponUseCase(smartCouponRepository);
  }
}
