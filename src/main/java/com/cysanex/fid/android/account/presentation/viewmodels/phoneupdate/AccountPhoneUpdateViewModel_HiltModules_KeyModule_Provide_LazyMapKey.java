/*
 * Same key-name holder as the BindsModule one, here for the KeyModule entry; both strings name
 * AccountPhoneUpdateViewModel and must stay equal to its real class name.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountPhoneUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AccountPhoneUpdateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate.AccountPhoneUpdateViewModel";
}
