package com.cysanex.fid.android.loyalty.presentation.viewmodels.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Generated class for keeping track of string key {@link
 * com.cysanex.fid.android.loyalty.presentation.viewmodels.history.LoyaltyHistoryViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class LoyaltyHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** The string key associated with this binding */
  public static String lazyClassKeyName =
      "com.cysanex.fid.android.loyalty.presentation.viewmodels.history.LoyaltyHistoryViewModel";

  /** The field to store the key type. */
  @KeepFieldType static LoyaltyHistoryViewModel keepFieldType;
}
