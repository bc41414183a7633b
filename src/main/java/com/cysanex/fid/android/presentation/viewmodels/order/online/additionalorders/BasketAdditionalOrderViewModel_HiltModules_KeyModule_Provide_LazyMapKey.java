/*
 * Stores the view model's class name as a string, so the map key can refer to the class without
 * loading it; the typed field stops shrinkers from removing that class.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BasketAdditionalOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.BasketAdditionalOrderViewModel";

  @KeepFieldType
  static BasketAdditionalOrderViewModel keepFieldType;
}
