/*
 * Holds ServicesViewModel's fully qualified name as the string map key for the KeyModule entry. It
 * must stay identical to the name used by the BindsModule key.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ServicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.cysanex.fid.android.presentation.viewmodels.account.services.ServicesViewModel";

  @KeepFieldType
  static ServicesViewModel keepFieldType;
}
