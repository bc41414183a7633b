package com.cysanex.fid.android.otpsms.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OtpSmsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name used as the map key of the view model key set
  public static String lazyClassKeyName = "com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpSmsViewModel";

  /**
   * Keeps OtpSmsViewModel referenced so shrinking keeps the class named by the key string above.
   */
  @KeepFieldType
  static OtpSmsViewModel keepFieldType;
}
