/*
 * Key-set counterpart of the binds-side key holder, carrying the same class-name string. Both
 * entries must share that string so the key set and the view model map line up.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OrderOfflineDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OrderOfflineDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailViewModel";
}
