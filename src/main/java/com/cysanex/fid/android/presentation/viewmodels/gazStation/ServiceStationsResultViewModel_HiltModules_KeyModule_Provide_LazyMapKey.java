package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ServiceStationsResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class from being removed by the shrinker.
  @KeepFieldType
  static ServiceStationsResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsResultViewModel";
}
