/*
 * Holds the same class-name key for the KeyModule key-set entry, so both maps use one string that
 * a code shrinker keeps matched to the class.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CheckoutStep1ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1.CheckoutStep1ViewModel";

  @KeepFieldType
  static CheckoutStep1ViewModel keepFieldType;
}
