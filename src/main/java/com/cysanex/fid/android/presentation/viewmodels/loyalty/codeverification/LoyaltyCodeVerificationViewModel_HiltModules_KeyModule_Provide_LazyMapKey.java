/*
 * Holds LoyaltyCodeVerificationViewModel's fully qualified name as the string key for its entry in
 * the key-set map of KeyModule.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoyaltyCodeVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the class's exact name.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel";

  @KeepFieldType
  static LoyaltyCodeVerificationViewModel keepFieldType;
}
