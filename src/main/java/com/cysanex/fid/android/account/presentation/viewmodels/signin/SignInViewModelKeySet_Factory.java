/*
 * Forwards the KeySet request for the sign-in view model to
 * LoginOrSignupViewModel_HiltModules.KeyModule.provide. It holds no state of its own, so one
 * shared factory serves all callers.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SignInViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SignInViewModelKeySet_Factory create() {
    // Always returns the holder's single INSTANCE, created lazily and thread-safely by JVM class
    // initialization on first access.
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(LoginOrSignupViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SignInViewModelKeySet_Factory INSTANCE = new SignInViewModelKeySet_Factory();

    public static SignInViewModelKeySet_Factory getInstance() {
      return INSTANCE;
    }
  }
}
