/*
 * Builds ObserveSmartCouponUseCase objects for Dagger from a single CouponDetailRepository
 * provider. The scope metadata names javax.inject.Singleton, yet get() itself creates a new use
 * case on each call. Keeping one instance falls to the component that holds this factory.
 */
package com.cysanex.fid.android.coupons.smartcoupon.domain;

import repository.CouponDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SmartCouponSummaryUseCaseFactory implements Factory<ObserveSmartCouponUseCase> {
  public final Provider<CouponDetailRepository> couponRepositoryProvider;

  public SmartCouponSummaryUseCaseFactory(
      Provider<CouponDetailRepository> couponRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public ObserveSmartCouponUseCase get() {
    // The repository provider is read only here, at each call, never when the factory is built.
    return newInstance(couponRepositoryProvider.get());
  }

  public static SmartCouponSummaryUseCaseFactory create(
      Provider<CouponDetailRepository> couponRepositoryProvider) {
    return new SmartCouponSummaryUseCaseFactory(couponRepositoryProvider);
  }

  public static ObserveSmartCouponUseCase newInstance(CouponDetailRepository couponRepository) {
    return new ObserveSmartCouponUseCase(couponRepository);
  }
}
