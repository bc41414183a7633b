package com.cysanex.fid.android.scan.presentation.ui.scanlib.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ScanlibLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the full name of ScanlibLoadingViewModel, because the lazy class key is matched by
   * this string.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.scanlib.loading.ScanlibLoadingViewModel";

  // Keeps the view model class referenced so the shrinker retains it.
  @KeepFieldType
  static ScanlibLoadingViewModel keepFieldType;
}
