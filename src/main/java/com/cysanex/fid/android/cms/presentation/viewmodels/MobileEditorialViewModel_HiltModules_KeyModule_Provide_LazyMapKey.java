/*
 * Supplies the same class-name string as the lazy map key for KeyModule's entry, so both Hilt maps
 * refer to MobileEditorialViewModel by name.
 */
package com.cysanex.fid.android.cms.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MobileEditorialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.cms.presentation.viewmodels.MobileEditorialViewModel";

  @KeepFieldType
  static MobileEditorialViewModel keepFieldType;
}
