/*
 * Holds the fully qualified view-model class name used as the lazy key for the BindsModule
 * binding. A field typed with that class keeps the class and the name in step.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PhysicalStoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel";

  @KeepFieldType
  static PhysicalStoreViewModel keepFieldType;
}
