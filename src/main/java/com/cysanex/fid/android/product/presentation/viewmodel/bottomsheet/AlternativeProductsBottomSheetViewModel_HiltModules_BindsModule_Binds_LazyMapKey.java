package com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AlternativeProductsBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AlternativeProductsBottomSheetViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of AlternativeProductsBottomSheetViewModel, because the map key
   * is matched by this string.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet.AlternativeProductsBottomSheetViewModel";
}
