/*
 * Key-name holder for the KeyModule entry of AccountProfileViewModel; its string must match the
 * BindsModule holder and the real class name.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AccountProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.account.presentation.viewmodels.profile.AccountProfileViewModel";
}
