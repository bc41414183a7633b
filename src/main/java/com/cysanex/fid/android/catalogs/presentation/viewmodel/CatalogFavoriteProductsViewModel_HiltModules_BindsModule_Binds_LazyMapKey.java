/*
 * Holds the fully qualified name of CatalogFavoriteProductsViewModel as the lazy class key for
 * BindsModule's map entry, so matching works by name without loading the class.
 */
package com.cysanex.fid.android.catalogs.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CatalogFavoriteProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CatalogFavoriteProductsViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name; a move or rename requires updating this
   * string.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.catalogs.presentation.viewmodel.CatalogFavoriteProductsViewModel";
}
