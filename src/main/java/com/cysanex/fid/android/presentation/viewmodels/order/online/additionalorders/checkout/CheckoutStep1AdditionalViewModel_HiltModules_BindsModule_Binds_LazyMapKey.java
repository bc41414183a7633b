/*
 * Holds the step-one view model's class name as text for the binds-module map key, so building the
 * key loads no class; the typed field keeps that class from being stripped.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CheckoutStep1AdditionalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutStep1AdditionalViewModel";

  @KeepFieldType
  static CheckoutStep1AdditionalViewModel keepFieldType;
}
