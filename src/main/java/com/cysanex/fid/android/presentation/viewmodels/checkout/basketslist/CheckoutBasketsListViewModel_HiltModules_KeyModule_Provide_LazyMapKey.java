package com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to represent the key that is used when the value is injected as @LazyClassKey.
 */
@DaggerGenerated
@IdentifierNameString
public final class CheckoutBasketsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This typed field keeps CheckoutBasketsListViewModel from being stripped; lazyClassKeyName must
   * match its fully qualified name.
   */
  @KeepFieldType
  static CheckoutBasketsListViewModel keepFieldType;

  /**
   * Internal hilt generated name of the fully qualified class name.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist.CheckoutBasketsListViewModel";
}
