/*
 * Holds the class name used as the lazy key for the BindsModule binding. The annotations keep this
 * string in step with a renamed class and keep that class from being stripped.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProductSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel";

  @KeepFieldType
  static ProductSearchViewModel keepFieldType;
}
