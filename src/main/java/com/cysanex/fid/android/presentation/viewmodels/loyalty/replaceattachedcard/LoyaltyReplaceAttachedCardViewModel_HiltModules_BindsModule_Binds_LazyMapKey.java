/*
 * Holds the string form of the lazy class key for the binds entry, so the map key can be a name
 * rather than a loaded class. The keepFieldType field refers to the view model type so that code
 * shrinking keeps the class and the name stays matched to it.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.replaceattachedcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoyaltyReplaceAttachedCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LoyaltyReplaceAttachedCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.loyalty.replaceattachedcard.LoyaltyReplaceAttachedCardViewModel";
}
