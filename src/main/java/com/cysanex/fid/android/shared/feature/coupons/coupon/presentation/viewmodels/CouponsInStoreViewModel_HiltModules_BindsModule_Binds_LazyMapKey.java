/*
 * Holds the view model's class name as the lazy map key for the binds module's entry.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CouponsInStoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Marked as an identifier name, so a shrinker that renames the class can rewrite this string to
   * match.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel";

  /**
   * Never assigned. Its declared type keeps the class referenced, so it is not stripped.
   */
  @KeepFieldType
  static CouponsInStoreViewModel keepFieldType;
}
