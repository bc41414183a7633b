/*
 * Gives CheckoutStep2AdditionalOrderViewModel a string key for the binds module's map keyed by
 * class name, linked to the class only by that name.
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
public final class CheckoutStep2AdditionalOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutStep2AdditionalOrderViewModel";

  /**
   * Referencing the type here keeps the class from being stripped while it is named only in a
   * string.
   */
  @KeepFieldType
  static CheckoutStep2AdditionalOrderViewModel keepFieldType;
}
