/*
 * Holds the same fully qualified class name for the key set entry in KeyModule. It has to equal
 * the binds entry's name so that both maps use one key.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.recommendedproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CheckoutRecommendedProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.checkout.al.recommendedproducts.CheckoutRecommendedProductsViewModel";

  @KeepFieldType
  static CheckoutRecommendedProductsViewModel keepFieldType;
}
