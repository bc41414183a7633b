/*
 * Holds the class-name string that stands for BindsModule's lazy class key, so the map can be
 * keyed without loading the view model class.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ServiceStationsLandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class from being removed by the shrinker.
  @KeepFieldType
  static ServiceStationsLandingPageViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsLandingPageViewModel";
}
