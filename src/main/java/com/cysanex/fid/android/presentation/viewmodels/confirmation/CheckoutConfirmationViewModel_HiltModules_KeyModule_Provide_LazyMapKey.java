/*
 * Holds the class name used as the lazy map key for the KeyModule entry. It matches the
 * BindsModule key, so both entries resolve to the same view model, and the typed field keeps that
 * class through shrinking.
 */
package com.cysanex.fid.android.presentation.viewmodels.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.KeepFieldType;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CheckoutConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.confirmation.CheckoutConfirmationViewModel";

  @KeepFieldType
  static CheckoutConfirmationViewModel keepFieldType;
}
