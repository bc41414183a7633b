/*
 * Holds the fully qualified name of CatalogsProductDetailsLightViewModel as the lazy class key for
 * BindsModule's map entry, so the key is matched by name without loading the class.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CatalogsProductDetailsLightViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CatalogsProductDetailsLightViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name; moving or renaming the class without
   * updating this string would break the lookup.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light.CatalogsProductDetailsLightViewModel";
}
