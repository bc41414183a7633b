/*
 * Gives PickupPointsMapViewModel's key-module entry a string class-name key, so the class is
 * resolved only when needed.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PickupPointsMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PickupPointsMapViewModel keepFieldType;

  /**
   * Same name as the binds-module key, so both entries point at one class.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.PickupPointsMapViewModel";
}
