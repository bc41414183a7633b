/*
 * Gives CheckoutStep1AdditionalViewModel a string key for a map keyed by class name, so that class
 * need not be loaded just to build the key.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as this view model's lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class CheckoutStep1AdditionalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutStep1AdditionalViewModel";

  @KeepFieldType
  static CheckoutStep1AdditionalViewModel keepFieldType;
}
