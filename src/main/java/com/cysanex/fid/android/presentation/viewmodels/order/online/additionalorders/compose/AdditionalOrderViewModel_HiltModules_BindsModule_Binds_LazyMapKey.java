/*
 * Holds the view model's qualified class name as the BindsModule map key, so building the key
 * needs no class loading. The annotated field keeps the class referenced after shrinking.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AdditionalOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.compose.AdditionalOrderViewModel";

  @KeepFieldType
  static AdditionalOrderViewModel keepFieldType;
}
