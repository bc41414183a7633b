/*
 * Holds the view model's fully qualified class name as text for BindsModule's lazy class key, plus
 * a typed field that references that class.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CheckoutStep3ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel";

  @KeepFieldType
  static CheckoutStep3ViewModel keepFieldType;
}
