/*
 * Holds the same class name text as the BindsModule key, so the binding and its key-set entry are
 * keyed by the same view model class.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CheckoutStep3ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel";

  @KeepFieldType
  static CheckoutStep3ViewModel keepFieldType;
}
