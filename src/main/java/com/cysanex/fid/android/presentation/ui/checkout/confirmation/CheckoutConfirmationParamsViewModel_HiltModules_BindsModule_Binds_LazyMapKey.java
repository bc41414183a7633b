/*
 * Holds the fully qualified name of CheckoutConfirmationParamsViewModel as the string form of
 * BindsModule.binds' LazyClassKey. The keepFieldType field keeps a typed reference to that class
 * beside it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CheckoutConfirmationParamsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CheckoutConfirmationParamsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel";
}
