/*
 * Stores, as a string, the class name used as the lazy key for KeyModule's key-set entry, plus a
 * field typed by that class.
 */
package com.cysanex.fid.android.presentation.viewmodels.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BaseAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.account.BaseAccountViewModel";

  @KeepFieldType
  static BaseAccountViewModel keepFieldType;
}
