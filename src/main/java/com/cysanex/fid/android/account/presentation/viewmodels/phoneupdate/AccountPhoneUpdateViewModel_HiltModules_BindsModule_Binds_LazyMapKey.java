/*
 * Holds the fully qualified name of AccountPhoneUpdateViewModel as a lazy map key string; the
 * annotated field and @IdentifierNameString let a code shrinker keep that type and rewrite the
 * string if the class is renamed.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountPhoneUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AccountPhoneUpdateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate.AccountPhoneUpdateViewModel";
}
