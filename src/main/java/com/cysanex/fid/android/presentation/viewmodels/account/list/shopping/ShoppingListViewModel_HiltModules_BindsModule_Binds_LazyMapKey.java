/*
 * Supplies the class-name string for BindsModule's lazy class key, so the map needs no loaded
 * Class object; the annotations let a shrinker rename the class and this string together.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.shopping;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShoppingListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.ShoppingListViewModel";

  @KeepFieldType
  static ShoppingListViewModel keepFieldType;
}
