package com.cysanex.fid.android.account.presentation.viewmodels.signin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The string key for the BindsModule entry. It must name LoginOrSignupViewModel in full, exactly
 * as the class key does.
 */
@DaggerGenerated
@IdentifierNameString
public final class LoginOrSignupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name used as the lazy class key.
  public static String lazyClassKeyName = "com.cysanex.fid.android.account.presentation.viewmodels.signin.LoginOrSignupViewModel";

  @KeepFieldType static LoginOrSignupViewModel keepFieldType;
}
