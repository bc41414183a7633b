/*
 * Holds the same class-name string as the BindsModule key, here for the KeyModule entry, so both
 * maps use matching keys. The typed field keeps the class reachable.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AdditionalOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.compose.AdditionalOrderViewModel";

  @KeepFieldType
  static AdditionalOrderViewModel keepFieldType;
}
