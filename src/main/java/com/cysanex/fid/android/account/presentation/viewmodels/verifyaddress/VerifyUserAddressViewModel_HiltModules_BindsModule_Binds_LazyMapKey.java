/*
 * Holds the view model's class name as the string key for the BindsModule map entry. The typed
 * field keeps the class referenced, so code shrinkers do not strip it.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VerifyUserAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VerifyUserAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress.VerifyUserAddressViewModel";
}
