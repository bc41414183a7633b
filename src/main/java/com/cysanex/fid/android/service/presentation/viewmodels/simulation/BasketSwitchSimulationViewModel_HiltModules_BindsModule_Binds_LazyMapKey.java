/*
 * Names BasketSwitchSimulationViewModel as a string key for its entry in the view-model binding
 * map. The field of that type keeps the class through shrinking.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.simulation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BasketSwitchSimulationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BasketSwitchSimulationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel";
}
