/*
 * Holds ScannerViewModel's fully qualified name as BindsModule's lazy map key; the typed field
 * keeps the class referenced so a shrinker renaming it can rewrite this string.
 */
package com.cysanex.fid.android.shared.feature.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.KeepFieldType;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ScannerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.shared.feature.scan.ScannerViewModel";
}
