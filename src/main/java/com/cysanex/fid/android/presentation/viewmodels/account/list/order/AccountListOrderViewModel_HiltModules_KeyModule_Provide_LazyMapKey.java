/*
 * Stores AccountListOrderViewModel's fully qualified name as the lazy class key for the KeyModule
 * entry, identical to the BindsModule key string. The annotated field keeps a typed reference to
 * the class.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountListOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AccountListOrderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderViewModel";
}
