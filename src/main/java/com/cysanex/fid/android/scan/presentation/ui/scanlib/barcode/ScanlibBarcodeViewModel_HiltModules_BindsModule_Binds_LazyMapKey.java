package com.cysanex.fid.android.scan.presentation.ui.scanlib.barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the ViewModel class name used as the lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class ScanlibBarcodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds the class name as a string so the map key resolves lazily. It must stay equal to
   * ScanlibBarcodeViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.scanlib.barcode.ScanlibBarcodeViewModel";

  @KeepFieldType
  static ScanlibBarcodeViewModel keepFieldType;
}
