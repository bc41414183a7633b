/*
 * Holds the fully qualified name of LoyaltyDetailsViewModel as the string key for the BindsModule
 * map entry. The typed field keeps that class reference tied to the name.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoyaltyDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailsViewModel";

  @KeepFieldType
  static LoyaltyDetailsViewModel keepFieldType;
}
