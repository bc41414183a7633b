package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model class name used as the lazy class key of the key set entry.
@DaggerGenerated
@IdentifierNameString
public final class CouponDetailsBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation.CouponDetailsBottomSheetViewModel";

  /**
   * The typed field keeps the view model class tied to the name string above when code shrinking
   * renames or strips classes.
   */
  @KeepFieldType
  static CouponDetailsBottomSheetViewModel keepFieldType;
}
