/*
 * A stateless Dagger factory for the splash view model's key-set entry. get() forwards to the
 * static provideKeys(), which passes ProvideKeyModule.provide() through Preconditions.f. create()
 * returns one shared instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SplashViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeys();
  }

  public static SplashViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeys() {
    return Preconditions.f(SplashViewModel_HiltModules.ProvideKeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created once, on first use of this nested class.
   */
  public static final class InstanceHolder {
    public static final SplashViewModelKeySetProvider INSTANCE = new SplashViewModelKeySetProvider();

    public static SplashViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
