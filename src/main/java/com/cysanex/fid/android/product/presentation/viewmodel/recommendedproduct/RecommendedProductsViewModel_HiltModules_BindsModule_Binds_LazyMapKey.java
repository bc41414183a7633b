/*
 * Keeps the fully qualified name of RecommendedProductsViewModel as a string key for the
 * BindsModule map entry, with a typed field that ties that string to the class.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecommendedProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RecommendedProductsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct.RecommendedProductsViewModel";
}
