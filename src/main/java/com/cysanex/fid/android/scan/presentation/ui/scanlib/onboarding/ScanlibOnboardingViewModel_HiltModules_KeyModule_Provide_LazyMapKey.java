package com.cysanex.fid.android.scan.presentation.ui.scanlib.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ScanlibOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the full name of ScanlibOnboardingViewModel, because the lazy class key is matched
   * by this string.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.scanlib.onboarding.ScanlibOnboardingViewModel";

  // Keeps the view model class referenced so the shrinker retains it.
  @KeepFieldType
  static ScanlibOnboardingViewModel keepFieldType;
}
