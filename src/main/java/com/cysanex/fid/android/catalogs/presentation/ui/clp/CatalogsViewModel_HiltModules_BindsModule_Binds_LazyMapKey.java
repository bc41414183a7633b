/*
 * Holds the fully qualified class name used as the lazy string key for the BindsModule map entry.
 * It also declares a field of type CatalogsViewModel that is marked to keep that type.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CatalogsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CatalogsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsViewModel";
}
