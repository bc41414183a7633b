/*
 * Names AlternativeProductsBottomSheetViewModel as a lazy class map key, both by the string in
 * lazyClassKeyName and by the type of keepFieldType.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AlternativeProductsBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AlternativeProductsBottomSheetViewModel keepFieldType;

  /**
   * The key is matched by this text, so it must stay the view model's full class name.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet.AlternativeProductsBottomSheetViewModel";
}
