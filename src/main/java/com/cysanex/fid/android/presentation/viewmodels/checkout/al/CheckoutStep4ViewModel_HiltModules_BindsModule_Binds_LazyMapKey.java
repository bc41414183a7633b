/*
 * Carries the BindsModule map key as a class-name string; its typed field and annotations keep a
 * shrinker's renaming of the class and this string aligned.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CheckoutStep4ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CheckoutStep4ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutStep4ViewModel";
}
