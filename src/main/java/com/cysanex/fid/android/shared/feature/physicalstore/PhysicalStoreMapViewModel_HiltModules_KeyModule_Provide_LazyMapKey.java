/*
 * Names the view model class as the key for the KeyModule key-set entry; it must equal the
 * BindsModule key so both entries refer to one view model.
 */
package com.cysanex.fid.android.shared.feature.physicalstore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PhysicalStoreMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.shared.feature.physicalstore.PhysicalStoreMapViewModel";

  @KeepFieldType
  static PhysicalStoreMapViewModel keepFieldType;
}
