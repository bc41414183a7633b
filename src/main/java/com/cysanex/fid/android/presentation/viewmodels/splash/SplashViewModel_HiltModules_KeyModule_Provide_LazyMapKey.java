package com.cysanex.fid.android.presentation.viewmodels.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key stays valid
  @KeepFieldType
  static SplashViewModel keepFieldType;

  /**
   * Must name SplashViewModel exactly, matching the binds key, so the key set and view model map
   * agree.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.splash.SplashViewModel";
}
