package com.cysanex.fid.android.scan.presentation.ui.scanlib.barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the ViewModel class name used as the lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class ScanlibBarcodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Names the same class as the BindsModule key, so the binding and its key-set entry line up.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.scanlib.barcode.ScanlibBarcodeViewModel";

  @KeepFieldType
  static ScanlibBarcodeViewModel keepFieldType;
}
