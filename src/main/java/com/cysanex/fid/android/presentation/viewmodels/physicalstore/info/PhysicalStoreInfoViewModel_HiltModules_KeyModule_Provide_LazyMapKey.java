/*
 * Holds the class name that serves as the lazy map key for the key-set entry of
 * PhysicalStoreInfoViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PhysicalStoreInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PhysicalStoreInfoViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, because the key-set entry is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.PhysicalStoreInfoViewModel";
}
