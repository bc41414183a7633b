/*
 * Ties the string key of BindsModule's lazy class-keyed entry to the real
 * AdditionalOrderProductSearchViewModel type. The typed field keeps that type in the build, so a
 * lookup by name still finds the class after renaming in a release build.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AdditionalOrderProductSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AdditionalOrderProductSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderProductSearchViewModel";
}
