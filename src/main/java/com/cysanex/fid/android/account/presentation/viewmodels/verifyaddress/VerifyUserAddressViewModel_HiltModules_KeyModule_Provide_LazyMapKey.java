/*
 * Holds the view model's class name as the string key for the KeyModule set entry. It must equal
 * the BindsModule key's name, and the typed field keeps the class referenced for shrinkers.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VerifyUserAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VerifyUserAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress.VerifyUserAddressViewModel";
}
