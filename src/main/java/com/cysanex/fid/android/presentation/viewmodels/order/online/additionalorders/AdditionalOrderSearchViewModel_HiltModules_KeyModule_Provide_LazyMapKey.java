/*
 * Holds the name string and the typed field for KeyModule's key-set entry, so that entry stays
 * matched to AdditionalOrderSearchViewModel after renaming.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AdditionalOrderSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AdditionalOrderSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderSearchViewModel";
}
