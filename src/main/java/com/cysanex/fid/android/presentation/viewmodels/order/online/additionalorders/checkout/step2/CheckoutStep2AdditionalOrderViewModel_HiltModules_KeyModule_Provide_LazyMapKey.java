/*
 * Gives CheckoutStep2AdditionalOrderViewModel a string key for the key module's map, naming the
 * same class as the binds module's key string.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as this view model's lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class CheckoutStep2AdditionalOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutStep2AdditionalOrderViewModel";

  /**
   * Keeps the view model type so shrinking cannot drop a class named only in the string above.
   */
  @KeepFieldType
  static CheckoutStep2AdditionalOrderViewModel keepFieldType;
}
