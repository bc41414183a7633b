/*
 * Holds the fully qualified name of AccountProfileViewModel as a lazy map key string; the
 * annotations let a shrinker keep that type and rewrite the string if the class is renamed.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AccountProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.account.presentation.viewmodels.profile.AccountProfileViewModel";
}
