/*
 * Holds the fully qualified name of DeliveryServiceSelectionViewModel as a string key for the Hilt
 * binds module, with a field of that class marked to be kept with it.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DeliveryServiceSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DeliveryServiceSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.DeliveryServiceSelectionViewModel";
}
