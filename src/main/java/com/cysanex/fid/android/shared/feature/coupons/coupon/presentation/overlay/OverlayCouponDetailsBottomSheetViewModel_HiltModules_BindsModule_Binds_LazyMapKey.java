/*
 * Holds the view model's qualified class name for the lazy class key of BindsModule's map entry,
 * so the entry can be matched by name without loading the class.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OverlayCouponDetailsBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OverlayCouponDetailsBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.OverlayCouponDetailsBottomSheetViewModel";
}
