/*
 * Holds MyListsViewModel's fully qualified name as the string map key for the KeyModule entry. It
 * must stay identical to the name used by the BindsModule key.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MyListsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyListsViewModel";

  @KeepFieldType
  static MyListsViewModel keepFieldType;
}
