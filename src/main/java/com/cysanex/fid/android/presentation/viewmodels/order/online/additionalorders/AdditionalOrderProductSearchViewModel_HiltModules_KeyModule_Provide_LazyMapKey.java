/*
 * Holds the string key and the typed field for KeyModule's lazy class-keyed entry, so the key-set
 * name stays matched to AdditionalOrderProductSearchViewModel after classes are renamed.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AdditionalOrderProductSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AdditionalOrderProductSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderProductSearchViewModel";
}
