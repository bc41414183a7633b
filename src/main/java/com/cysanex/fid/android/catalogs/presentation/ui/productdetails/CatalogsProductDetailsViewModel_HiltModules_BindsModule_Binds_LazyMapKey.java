/*
 * Keeps the fully qualified view model class name as a string key for the BindsModule map entry,
 * so the entry can be matched by name. The keepFieldType field keeps the view model type
 * referenced next to that string.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CatalogsProductDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.CatalogsProductDetailsViewModel";

  @KeepFieldType
  static CatalogsProductDetailsViewModel keepFieldType;
}
