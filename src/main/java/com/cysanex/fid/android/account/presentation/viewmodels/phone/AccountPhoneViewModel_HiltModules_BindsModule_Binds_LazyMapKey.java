/*
 * Holds AccountPhoneViewModel's fully qualified class name as a lazy map key. The annotations let
 * a code shrinker rewrite the string on renaming and keep the class referenced.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountPhoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The key is a plain string, so it must match the view-model's real class name.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.account.presentation.viewmodels.phone.AccountPhoneViewModel";

  @KeepFieldType
  static AccountPhoneViewModel keepFieldType;
}
