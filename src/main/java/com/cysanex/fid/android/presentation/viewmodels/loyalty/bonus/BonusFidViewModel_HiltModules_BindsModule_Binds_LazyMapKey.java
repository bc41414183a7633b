/*
 * Holds BonusFidViewModel's fully qualified name, the string key for its lazy class-keyed entry in
 * the view model map.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BonusFidViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the class's exact name, or lookups by it miss.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.BonusFidViewModel";

  @KeepFieldType
  static BonusFidViewModel keepFieldType;
}
