/*
 * Holds the view model's class name as the lazy key for the BindsModule binding. The annotations
 * let a shrinker rename the class and this string together and keep the class from being stripped.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.quantity;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class QuantityBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.product.quantity.QuantityBottomSheetViewModel";

  @KeepFieldType
  static QuantityBottomSheetViewModel keepFieldType;
}
