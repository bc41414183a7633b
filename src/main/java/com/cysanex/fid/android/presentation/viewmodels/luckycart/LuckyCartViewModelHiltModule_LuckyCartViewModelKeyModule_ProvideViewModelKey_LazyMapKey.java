/*
 * Same lazy class-key name for LuckyCartViewModel, here for the key module's binding; the typed
 * field keeps the class so the string stays valid.
 */
package com.cysanex.fid.android.presentation.viewmodels.luckycart;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LuckyCartViewModelHiltModule_LuckyCartViewModelKeyModule_ProvideViewModelKey_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartViewModel";

  @KeepFieldType
  static LuckyCartViewModel keepFieldType;
}
