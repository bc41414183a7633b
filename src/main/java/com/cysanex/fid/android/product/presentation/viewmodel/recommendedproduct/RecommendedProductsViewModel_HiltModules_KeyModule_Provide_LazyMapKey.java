/*
 * Holds the same class-name key as the BindsModule key class, here for the KeyModule entry, so
 * both map entries point at RecommendedProductsViewModel.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecommendedProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RecommendedProductsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct.RecommendedProductsViewModel";
}
