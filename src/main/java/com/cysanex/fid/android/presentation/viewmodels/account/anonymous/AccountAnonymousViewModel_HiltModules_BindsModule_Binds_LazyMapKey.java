/*
 * Holds the view model's fully qualified class name as the string form of the BindsModule map key,
 * so the map can be keyed without loading the class; the static field keeps a typed link to that
 * class.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.anonymous;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountAnonymousViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AccountAnonymousViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.account.anonymous.AccountAnonymousViewModel";
}
