/*
 * Holds the class name used as the lazy map key for BindsModule.binds, so the class is not loaded
 * just to build the map.
 */
package com.cysanex.fid.android.presentation.viewmodels.challengeFid;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChallengeFidViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Kept in step with the class if code shrinking renames it.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.challengeFid.ChallengeFidViewModel";

  /**
   * The typed field keeps ChallengeFidViewModel from being stripped.
   */
  @KeepFieldType
  static ChallengeFidViewModel keepFieldType;
}
