/*
 * Holds the class name used as the lazy map key for KeyModule.provide, matching the key that
 * BindsModule uses.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MyProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Kept in step with the class if code shrinking renames it.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyProductsViewModel";

  /**
   * The typed field keeps MyProductsViewModel from being stripped.
   */
  @KeepFieldType
  static MyProductsViewModel keepFieldType;
}
