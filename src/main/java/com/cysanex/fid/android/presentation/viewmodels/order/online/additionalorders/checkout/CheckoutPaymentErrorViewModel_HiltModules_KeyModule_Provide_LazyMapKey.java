/*
 * Holds the payment-error view model's class name as text for the key-module map key, so the class
 * is not loaded to build it; the typed field keeps the class from being stripped.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CheckoutPaymentErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentErrorViewModel";

  @KeepFieldType
  static CheckoutPaymentErrorViewModel keepFieldType;
}
