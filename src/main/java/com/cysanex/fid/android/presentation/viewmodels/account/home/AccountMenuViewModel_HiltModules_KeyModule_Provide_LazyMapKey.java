/*
 * Records AccountMenuViewModel's fully qualified name as the lazy key string for the KeyModule
 * entry, matching the BindsModule key. The annotated field keeps a typed reference to the class.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AccountMenuViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.account.home.AccountMenuViewModel";
}
