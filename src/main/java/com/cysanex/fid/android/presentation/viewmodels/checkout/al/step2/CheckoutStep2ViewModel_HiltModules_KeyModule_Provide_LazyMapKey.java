/*
 * Mirrors the binds-module key holder for the key-module entry, with the same class name string
 * and a typed field keeping the class referenced.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CheckoutStep2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CheckoutStep2ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.CheckoutStep2ViewModel";
}
