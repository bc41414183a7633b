/*
 * Records the barcode scanner view model's fully qualified class name as a string map key, and
 * keeps a static field of that type so a shrinker retains the class.
 */
package com.cysanex.fid.android.presentation.viewmodels.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BarcodeScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BarcodeScannerViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.cysanex.fid.android.presentation.viewmodels.scan.BarcodeScannerViewModel";
}
