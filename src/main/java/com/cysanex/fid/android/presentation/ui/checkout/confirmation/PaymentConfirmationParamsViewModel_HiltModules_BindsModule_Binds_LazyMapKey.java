/*
 * Keeps PaymentConfirmationParamsViewModel's fully qualified name as the string form of
 * BindsModule.binds' LazyClassKey. The keepFieldType field holds a typed reference to that same
 * class.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PaymentConfirmationParamsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PaymentConfirmationParamsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.ui.checkout.confirmation.PaymentConfirmationParamsViewModel";
}
