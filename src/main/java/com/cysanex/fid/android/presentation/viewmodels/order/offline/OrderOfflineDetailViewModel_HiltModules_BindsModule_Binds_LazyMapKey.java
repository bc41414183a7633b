/*
 * Stores the fully qualified name of OrderOfflineDetailViewModel as the binds-side lazy map key.
 * The typed static field stops code shrinking from dropping the class.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OrderOfflineDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OrderOfflineDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailViewModel";
}
