/*
 * Keeps the payment view model's class name as text for the binds-module map key, so the class is
 * not loaded to build it; the typed field stops shrinkers from removing it.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CheckoutPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentViewModel";

  @KeepFieldType
  static CheckoutPaymentViewModel keepFieldType;
}
