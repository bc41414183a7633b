/*
 * Holds the fully qualified name of CatalogsProductDetailsLightViewModel as the lazy class key for
 * KeyModule's map entry, matching the key used by BindsModule.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CatalogsProductDetailsLightViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CatalogsProductDetailsLightViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified name and to the BindsModule key string.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light.CatalogsProductDetailsLightViewModel";
}
