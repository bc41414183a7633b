/*
 * Carries the class-name string used as the lazy map key for the KeyModule entry. It must equal
 * the name in the binds-side key, or the key set and the view model map would disagree. The static
 * typed field keeps LoyaltyReplaceAttachedCardViewModel reachable for code shrinking.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.replaceattachedcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoyaltyReplaceAttachedCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LoyaltyReplaceAttachedCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.loyalty.replaceattachedcard.LoyaltyReplaceAttachedCardViewModel";
}
