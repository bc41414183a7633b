/*
 * Gives BindsModule's entry its lazy key, the view model's qualified name as a string. The typed
 * field keeps that name tied to the class when the code is shrunk.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DepartmentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DepartmentsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentsViewModel";
}
