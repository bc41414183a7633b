/*
 * Gives the BindsModule map entry its key as the view model's fully qualified name, so the entry
 * is matched by that string rather than by a Class object.
 */
package com.cysanex.fid.android.shared.feature.physicalstore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PhysicalStoreMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.shared.feature.physicalstore.PhysicalStoreMapViewModel";

  @KeepFieldType
  static PhysicalStoreMapViewModel keepFieldType;
}
