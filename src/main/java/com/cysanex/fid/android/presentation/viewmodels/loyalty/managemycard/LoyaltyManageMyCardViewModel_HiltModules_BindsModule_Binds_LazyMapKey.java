package com.cysanex.fid.android.presentation.viewmodels.loyalty.managemycard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * This string must stay the fully qualified name of LoyaltyManageMyCardViewModel, because it names
 * the map key for the lazy class key.
 */
@DaggerGenerated
@IdentifierNameString
public final class LoyaltyManageMyCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key name that refers to {@code LoyaltyManageMyCardViewModel} in the Hilt {@code ViewModel} map.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.loyalty.managemycard.LoyaltyManageMyCardViewModel";

  /**
   * Reference to the key class so that unused code removal keeps it.
   */
  @KeepFieldType
  static LoyaltyManageMyCardViewModel keepFieldType;
}
