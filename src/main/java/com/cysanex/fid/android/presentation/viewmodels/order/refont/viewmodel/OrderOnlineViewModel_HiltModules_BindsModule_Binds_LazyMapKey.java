/*
 * Holds the fully qualified class name that serves as the lazy map key for the binds entry, plus a
 * field typed to OrderOnlineViewModel that keeps that type tied to the string.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OrderOnlineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel";

  @KeepFieldType
  static OrderOnlineViewModel keepFieldType;
}
