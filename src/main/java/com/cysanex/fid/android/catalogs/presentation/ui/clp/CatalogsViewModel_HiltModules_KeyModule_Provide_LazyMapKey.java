/*
 * Holds the same class-name string as the BindsModule key class, used here as the lazy key for
 * KeyModule's key-set entry. It also declares a field typed to keep CatalogsViewModel.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CatalogsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CatalogsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsViewModel";
}
