/*
 * Holds the key of BindsModule's map entry as a class-name string, so that shrinking can rename
 * the class and the key together.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ListProductsOrderedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.online.ListProductsOrderedViewModel";

  /**
   * Keeps the ViewModel type referenced while the string key names it.
   */
  @KeepFieldType
  static ListProductsOrderedViewModel keepFieldType;
}
