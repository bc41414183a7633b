/*
 * Holds the same class-name key as the binds module's counterpart, here for the key module's
 * PlpDepartmentViewModel entry, with a typed field referencing that class.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlpDepartmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PlpDepartmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.product.presentation.viewmodel.list.PlpDepartmentViewModel";
}
