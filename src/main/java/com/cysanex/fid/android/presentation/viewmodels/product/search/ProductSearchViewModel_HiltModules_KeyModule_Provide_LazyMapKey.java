/*
 * Holds the class name keying KeyModule's lazy map entry. The annotations keep this string
 * matching a renamed class and keep that class from being stripped.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProductSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel";

  @KeepFieldType
  static ProductSearchViewModel keepFieldType;
}
