/*
 * Supplies the string key for BindsModule's lazy class map entry; the string must equal
 * MobileEditorialViewModel's fully qualified name, and the typed field keeps that class
 * referenced.
 */
package com.cysanex.fid.android.cms.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MobileEditorialViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.cms.presentation.viewmodels.MobileEditorialViewModel";

  @KeepFieldType
  static MobileEditorialViewModel keepFieldType;
}
