/*
 * Holds BonusFidViewModel's fully qualified name as the string key for its entry in the key-set
 * map of the provider module.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BonusFidViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.BonusFidViewModel";

  @KeepFieldType
  static BonusFidViewModel keepFieldType;
}
