/*
 * Holds the fully qualified name of CatalogFavoriteProductsViewModel as the lazy class key for
 * KeyModule's map entry, paired with the BindsModule key.
 */
package com.cysanex.fid.android.catalogs.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CatalogFavoriteProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CatalogFavoriteProductsViewModel keepFieldType;

  /**
   * Must stay identical to the view model's fully qualified name and to the BindsModule key
   * string.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.catalogs.presentation.viewmodel.CatalogFavoriteProductsViewModel";
}
