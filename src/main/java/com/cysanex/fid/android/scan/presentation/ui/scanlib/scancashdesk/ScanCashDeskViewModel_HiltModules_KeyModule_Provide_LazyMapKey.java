/*
 * Supplies the same class-name key for the KeyModule entry. keepFieldType references the view
 * model type so the class is kept alongside the string key.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ScanCashDeskViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ScanCashDeskViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk.ScanCashDeskViewModel";
}
