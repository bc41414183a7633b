/*
 * Carries the same class-name key as the map binding, here for the key-set provider, with a typed
 * field tying the string to PlpViewModel.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PlpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel";
}
