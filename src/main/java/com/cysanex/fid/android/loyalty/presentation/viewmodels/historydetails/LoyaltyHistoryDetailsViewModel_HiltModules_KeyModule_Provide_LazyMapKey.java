/*
 * Holds the lazy class key for KeyModule's key-set entry, the same fully qualified name as the
 * BindsModule key, which must match; keepFieldType holds a typed reference to the class.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.historydetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoyaltyHistoryDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LoyaltyHistoryDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.loyalty.presentation.viewmodels.historydetails.LoyaltyHistoryDetailsViewModel";
}
