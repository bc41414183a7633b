package com.cysanex.fid.android.checkout.presentation.viewmodels.slot;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ServiceSlotViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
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
