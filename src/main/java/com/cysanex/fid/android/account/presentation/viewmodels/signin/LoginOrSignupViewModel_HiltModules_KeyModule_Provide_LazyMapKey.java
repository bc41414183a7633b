package com.cysanex.fid.android.account.presentation.viewmodels.signin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the same class as the BindsModule key string, so the key set and the binding map refer to
 * one view model.
 */
@DaggerGenerated
@IdentifierNameString
public final class LoginOrSignupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name used as the lazy class key.
  public static String lazyClassKeyName = "com.cysanex.fid.android.account.presentation.viewmodels.signin.LoginOrSignupViewModel";

  @KeepFieldType static LoginOrSignupViewModel keepFieldType;
}
