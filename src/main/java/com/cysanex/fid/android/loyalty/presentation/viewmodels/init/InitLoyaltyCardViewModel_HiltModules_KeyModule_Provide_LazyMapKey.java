/*
 * Stores the lazy class key for KeyModule's key-set entry, the same name as BindsModule's key,
 * which must match; keepFieldType holds a typed reference to the class.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.init;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InitLoyaltyCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static InitLoyaltyCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardViewModel";
}
