/*
 * Records PaymentConfirmationParamsViewModel's fully qualified name as the string key for
 * KeyModule.provide's LazyClassKey entry. keepFieldType holds a typed reference to the same class.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PaymentConfirmationParamsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PaymentConfirmationParamsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.ui.checkout.confirmation.PaymentConfirmationParamsViewModel";
}
