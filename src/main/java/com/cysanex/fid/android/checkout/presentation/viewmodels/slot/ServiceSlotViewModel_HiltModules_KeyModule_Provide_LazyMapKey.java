package com.cysanex.fid.android.checkout.presentation.viewmodels.slot;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Must name the same class as the BindsModule key, or the key set and the bindings map fall out of
 * step.
 */
@DaggerGenerated
@IdentifierNameString
public final class ServiceSlotViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Name of the class used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.checkout.presentation.viewmodels.slot.ServiceSlotViewModel";

  /**
   * Keeps the key class's type so the shrinker does not remove it.
   */
  @KeepFieldType
  static ServiceSlotViewModel keepFieldType;
}
