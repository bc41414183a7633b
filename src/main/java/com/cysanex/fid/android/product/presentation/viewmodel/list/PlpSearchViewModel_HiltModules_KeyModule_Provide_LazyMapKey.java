/*
 * Holds the same class-name key as the binds module's counterpart, here for the key module's
 * PlpSearchViewModel entry, with a typed field referencing that class.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlpSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PlpSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.product.presentation.viewmodel.list.PlpSearchViewModel";
}
