/*
 * Gives BindsModule's map entry its lazy class key, the view model's qualified name as a string.
 * The typed field keeps the class and that string aligned when the code is shrunk.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DepartmentsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DepartmentsDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentsDetailsViewModel";
}
