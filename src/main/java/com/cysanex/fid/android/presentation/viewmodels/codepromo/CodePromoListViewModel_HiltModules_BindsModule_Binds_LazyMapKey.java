/*
 * Holds the fully qualified name of CodePromoListViewModel as the string form of BindsModule's
 * lazy class key, with a typed keepFieldType reference beside it.
 */
package com.cysanex.fid.android.presentation.viewmodels.codepromo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CodePromoListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.codepromo.CodePromoListViewModel";

  @KeepFieldType
  static CodePromoListViewModel keepFieldType;
}
