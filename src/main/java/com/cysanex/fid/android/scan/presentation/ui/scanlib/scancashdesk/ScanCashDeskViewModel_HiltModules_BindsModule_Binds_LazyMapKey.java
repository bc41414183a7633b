/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule entry. The
 * string must match ScanCashDeskViewModel's actual name.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ScanCashDeskViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ScanCashDeskViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk.ScanCashDeskViewModel";
}
