/*
 * Holds HomeViewModel's fully qualified name as the lazy map key for the BindsModule entry. The
 * typed field keeps that class referenced.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.home.HomeViewModel";
}
