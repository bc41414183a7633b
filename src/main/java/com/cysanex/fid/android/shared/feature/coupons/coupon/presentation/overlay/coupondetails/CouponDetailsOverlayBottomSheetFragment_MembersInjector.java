/*
 * Fills two fields of the coupon details fragment, its analytics and its fragment utility, by
 * writing each one directly into the instance. The component builds this injector from two
 * providers through create(). injectMembers() then asks each provider for a value and passes it to
 * the matching static setter. Because the setters are static, other code can also set a single
 * field without going through the providers.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails;

import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails.analytics.CouponDetailsAnalytics;
import com.cysanex.fid.android.shared.util.FragmentUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class CouponDetailsOverlayBottomSheetFragment_MembersInjector implements MembersInjector<CouponDetailsOverlayBottomSheetFragment> {
  /**
   * The provider is asked again on every injectMembers() call, so whether a fragment gets a shared
   * or a new object depends on how the binding is scoped, not on this class.
   */
  private final Provider<CouponDetailsAnalytics> analyticsProvider;

  private final Provider<FragmentUtil> fragmentUtilProvider;

  public CouponDetailsOverlayBottomSheetFragment_MembersInjector(
      Provider<CouponDetailsAnalytics> analyticsProvider,
      Provider<FragmentUtil> fragmentUtilProvider) {
    this.analyticsProvider = analyticsProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  public static MembersInjector<CouponDetailsOverlayBottomSheetFragment> create(
      Provider<CouponDetailsAnalytics> analyticsProvider,
      Provider<FragmentUtil> fragmentUtilProvider) {
    return new CouponDetailsOverlayBottomSheetFragment_MembersInjector(analyticsProvider, fragmentUtilProvider);
  }

  @Override
  public void injectMembers(CouponDetailsOverlayBottomSheetFragment instance) {
    // Analytics is set before the fragment utility, but neither setter reads the other field, so
    // the order does not matter.
    injectAnalytics(instance, analyticsProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails.CouponDetailsOverlayBottomSheetFragment.analytics")
  public static void injectAnalytics(
      CouponDetailsOverlayBottomSheetFragment instance, CouponDetailsAnalytics analytics) {
    // The field is written directly, so it must not be private in the fragment. The annotation's
    // string names the field this setter fills.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails.CouponDetailsOverlayBottomSheetFragment.fragmentUtil")
  public static void injectFragmentUtil(CouponDetailsOverlayBottomSheetFragment instance,
      FragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
