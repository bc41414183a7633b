/*
 * Holds ConfigureConsentOptinsViewModel's class name as the lazy map key for KeyModule.provide,
 * matching the key used by BindsModule.
 */
package com.cysanex.fid.android.consent.presentation.viewmodels.configure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConfigureConsentOptinsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.consent.presentation.viewmodels.configure.ConfigureConsentOptinsViewModel";

  @KeepFieldType
  static ConfigureConsentOptinsViewModel keepFieldType = null;
}
