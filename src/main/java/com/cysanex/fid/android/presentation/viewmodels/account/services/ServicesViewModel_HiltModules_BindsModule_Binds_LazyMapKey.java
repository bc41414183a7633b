/*
 * Holds ServicesViewModel's fully qualified name as the string map key for the BindsModule entry,
 * so the class is referenced by name. The text must match the class exactly.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ServicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.cysanex.fid.android.presentation.viewmodels.account.services.ServicesViewModel";

  @KeepFieldType
  static ServicesViewModel keepFieldType;
}
