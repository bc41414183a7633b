/*
 * Holds BasketBuilderDepartmentViewModel's fully qualified name as the string map key for the
 * KeyModule entry. It must stay identical to the BindsModule key name.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BasketBuilderDepartmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentViewModel";

  @KeepFieldType
  static BasketBuilderDepartmentViewModel keepFieldType;
}
