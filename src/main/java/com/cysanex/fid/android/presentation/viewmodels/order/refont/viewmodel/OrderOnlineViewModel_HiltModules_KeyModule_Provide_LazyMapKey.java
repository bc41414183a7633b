/*
 * Holds the fully qualified class name that serves as the lazy map key for the KeyModule entry,
 * with a typed field linking that string to OrderOnlineViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OrderOnlineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel";

  @KeepFieldType
  static OrderOnlineViewModel keepFieldType;
}
