/*
 * Keeps the name string of BindsModule's map key matched to AdditionalOrderSearchViewModel, and
 * the typed field keeps that class in the build.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AdditionalOrderSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AdditionalOrderSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderSearchViewModel";
}
