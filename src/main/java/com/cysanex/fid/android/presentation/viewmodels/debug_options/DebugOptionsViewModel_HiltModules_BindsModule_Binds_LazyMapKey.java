package com.cysanex.fid.android.presentation.viewmodels.debug_options;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DebugOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class from being removed by the shrinker.
  @KeepFieldType
  static DebugOptionsViewModel keepFieldType;

  /**
   * Class name as a string key, so the class loads only on lookup. The shrinker rewrites it on
   * rename.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.debug_options.DebugOptionsViewModel";
}
