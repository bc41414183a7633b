/*
 * Holds the class name used as KeyModule's lazy map key. The typed field keeps the class
 * referenced, so the string and the real class name stay matched.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OrderOnlineListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OrderOnlineListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.OrderOnlineListViewModel";
}
