package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ScanBarcodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type so its class name stays valid as a lazy map key.
  @KeepFieldType
  static ScanBarcodeViewModel keepFieldType;

  /**
   * This must stay the exact fully qualified class name, because the string is the map key and
   * must follow any rename of the class.
   */
  public static String lazyClassKeyName =
      "com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.ScanBarcodeViewModel";
}
