/*
 * Holds BasketBuilderDepartmentViewModel's fully qualified name as the string map key for the
 * BindsModule entry, so the class is referenced by name. The text must match the class exactly.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BasketBuilderDepartmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentViewModel";

  @KeepFieldType
  static BasketBuilderDepartmentViewModel keepFieldType;
}
