/*
 * Keeps the licensing view model's fully qualified name as the lazy class key for the BindsModule
 * map entry. It also holds a @KeepFieldType field referencing that type.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.licensing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EmbeddedSoftwareLicensingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static EmbeddedSoftwareLicensingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.legalinfos.licensing.EmbeddedSoftwareLicensingViewModel";
}
