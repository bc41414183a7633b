package com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to represent the key that is used when the value is injected as @LazyClassKey.
 */
@DaggerGenerated
@IdentifierNameString
public final class CheckoutBasketsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This typed field keeps CheckoutBasketsListViewModel from being stripped, so the class named by
   * lazyClassKeyName still exists. Renaming or moving the class requires updating that string.
   */
  @KeepFieldType
  static CheckoutBasketsListViewModel keepFieldType;

  /**
   * Internal hilt generated name of the fully qualified class name.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist.CheckoutBasketsListViewModel";
}
