/*
 * Holds the fully qualified view-model class name used as the lazy key for KeyModule's provide
 * entry. The typed field keeps the named class paired with it.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PhysicalStoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel";

  @KeepFieldType
  static PhysicalStoreViewModel keepFieldType;
}
