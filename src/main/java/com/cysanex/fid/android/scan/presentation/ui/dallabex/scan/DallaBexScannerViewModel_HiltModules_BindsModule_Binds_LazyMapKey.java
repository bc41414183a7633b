/*
 * Keeps the scanner view model's fully qualified class name as a string. The BindsModule lazy
 * class key is stored and matched in this form.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DallaBexScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DallaBexScannerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.dallabex.scan.DallaBexScannerViewModel";
}
