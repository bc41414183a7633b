/*
 * Keeps the name string of BindsModule's lazy map key matched to BasketAdditionalOrderViewModel,
 * with the typed field holding that class in the build so the name-based lookup still finds it.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BasketAdditionalOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BasketAdditionalOrderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.BasketAdditionalOrderViewModel";
}
