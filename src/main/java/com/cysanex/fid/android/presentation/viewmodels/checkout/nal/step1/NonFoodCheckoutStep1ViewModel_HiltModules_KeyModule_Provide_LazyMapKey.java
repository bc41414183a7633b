/*
 * Holds the step 1 non-food checkout view model's name as a string key for the lazily class-keyed
 * map, alongside a static field of that same type.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NonFoodCheckoutStep1ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The static field of the view model's type ties the class to the key string below, so that both
   * name the same class.
   */
  @KeepFieldType
  static NonFoodCheckoutStep1ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.NonFoodCheckoutStep1ViewModel";
}
