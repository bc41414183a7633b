/*
 * Holds the class name key for the KeyModule entry; it must equal the BindsModule key string so
 * both map entries refer to the same view model.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CatalogsProductDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.CatalogsProductDetailsViewModel";

  @KeepFieldType
  static CatalogsProductDetailsViewModel keepFieldType;
}
