/*
 * Gives NonFoodCheckoutStep2ViewModel's binds-module map entry a string key instead of a class
 * literal, so the class loads lazily.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NonFoodCheckoutStep2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NonFoodCheckoutStep2ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.NonFoodCheckoutStep2ViewModel";
}
