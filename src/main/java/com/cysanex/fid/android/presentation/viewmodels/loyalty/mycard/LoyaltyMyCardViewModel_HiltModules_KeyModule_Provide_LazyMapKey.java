package com.cysanex.fid.android.presentation.viewmodels.loyalty.mycard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * This string must stay the fully qualified name of LoyaltyMyCardViewModel to match the key-set
 * entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class LoyaltyMyCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key name that refers to {@code LoyaltyMyCardViewModel} in the Hilt {@code ViewModel} map.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.loyalty.mycard.LoyaltyMyCardViewModel";

  /**
   * Reference to the key class so that unused code removal keeps it.
   */
  @KeepFieldType
  static LoyaltyMyCardViewModel keepFieldType;
}
