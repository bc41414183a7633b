package com.cysanex.fid.android.otpsms.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OtpSmsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name used as the map key of the view model binding
  public static String lazyClassKeyName = "com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpSmsViewModel";

  /**
   * Keeps a typed reference to OtpSmsViewModel so shrinking keeps the class that the key string
   * names.
   */
  @KeepFieldType
  static OtpSmsViewModel keepFieldType;
}
