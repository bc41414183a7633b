package com.cysanex.fid.android.presentation.ui.coupons;

import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler;

import dagger.internal.e_2;
import dagger.internal.k_2;
import dagger.internal.s_2;
import dagger.internal.v_2;

import tz.g_2;

@e_2
@v_2
public final class CouponsFragment_MembersInjector implements g_2<CouponsFragment> {
  private final s_2<CouponsAnalyticsHandler> couponsAnalyticsProvider;

  public CouponsFragment_MembersInjector(
      s_2<CouponsAnalyticsHandler> couponsAnalyticsProvider) {
    this.couponsAnalyticsProvider = couponsAnalyticsProvider;
  }

  public static g_2<CouponsFragment> create(
      s_2<CouponsAnalyticsHandler> couponsAnalyticsProvider) {
    return new CouponsFragment_MembersInjector(couponsAnalyticsProvider);
  }

  @Override
  public void injectMembers(CouponsFragment instance) {
    // The provider is read on every call, so each run takes whatever it supplies at that moment
    // and overwrites the field.
    injectCouponsAnalytics(instance, couponsAnalyticsProvider.get());
  }

  @k_2("com.cysanex.fid.android.presentation.ui.coupons.CouponsFragment.couponsAnalytics")
  public static void injectCouponsAnalytics(CouponsFragment instance,
      CouponsAnalyticsHandler couponsAnalytics) {
    instance.couponsAnalytics = couponsAnalytics;
  }
}
