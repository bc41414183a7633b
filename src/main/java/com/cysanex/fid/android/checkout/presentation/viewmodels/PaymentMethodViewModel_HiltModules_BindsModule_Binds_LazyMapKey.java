/*
 * Holds the class-name string that stands for PaymentMethodViewModel as a lazy class key for the
 * BindsModule map entry.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PaymentMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PaymentMethodViewModel keepFieldType;

  /**
   * Must equal the ViewModel's fully qualified name, or lookups under this key will not match.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.checkout.presentation.viewmodels.PaymentMethodViewModel";
}
