package com.cysanex.fid.android.presentation.viewmodels.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key stays valid
  @KeepFieldType
  static SplashViewModel keepFieldType;

  /**
   * Must equal SplashViewModel's fully qualified name; otherwise the lazy class key resolves to
   * nothing.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.splash.SplashViewModel";
}
