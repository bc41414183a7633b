/*
 * Holds the fully qualified name of the view model as the string form of the lazy class key used
 * by the binds entry. The typed field keeps a reference to the class itself, so the name and the
 * class stay tied together.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.recommendedproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CheckoutRecommendedProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.checkout.al.recommendedproducts.CheckoutRecommendedProductsViewModel";

  @KeepFieldType
  static CheckoutRecommendedProductsViewModel keepFieldType;
}
