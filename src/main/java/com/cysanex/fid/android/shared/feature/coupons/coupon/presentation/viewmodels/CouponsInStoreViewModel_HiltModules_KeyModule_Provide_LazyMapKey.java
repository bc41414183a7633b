/*
 * Holds the view model's class name as the lazy map key for the key module's entry. It matches the
 * binds module's key, so both maps use the same class.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CouponsInStoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Marked as an identifier name, so a shrinker that renames the class can rewrite this string to
   * match.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel";

  /**
   * Never assigned. Its declared type keeps the class referenced.
   */
  @KeepFieldType
  static CouponsInStoreViewModel keepFieldType;
}
