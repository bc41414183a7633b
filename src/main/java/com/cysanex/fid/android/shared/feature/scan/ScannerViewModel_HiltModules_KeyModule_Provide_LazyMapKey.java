/*
 * The same lazy key for KeyModule's entry: the string names ScannerViewModel, and keepFieldType
 * keeps that class referenced so a shrinker renaming it can rewrite the string.
 */
package com.cysanex.fid.android.shared.feature.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.KeepFieldType;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ScannerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.shared.feature.scan.ScannerViewModel";
}
