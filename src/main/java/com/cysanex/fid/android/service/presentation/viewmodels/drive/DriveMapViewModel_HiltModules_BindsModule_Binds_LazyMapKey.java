/*
 * Names DriveMapViewModel as a string key for its entry in the view-model binding map. The typed
 * field keeps that class through shrinking.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DriveMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DriveMapViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveMapViewModel";
}
