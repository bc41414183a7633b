/*
 * Keeps the class name string used as the BindsModule key for AdditionalOrderDepartmentViewModel.
 * The typed field keeps that class referenced, so the name and the class stay consistent.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AdditionalOrderDepartmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AdditionalOrderDepartmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderDepartmentViewModel";
}
