/*
 * Supplies the DebugOptionsViewModel key string as a stateless Dagger factory of String. get() and
 * provideKeySet() both pass the value from DebugOptionsViewModelKeyModule.provideViewModelKey
 * through Preconditions.f. create() returns the shared instance from InstanceHolder.
 */
package com.cysanex.fid.android.presentation.viewmodels.debug_options;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DebugOptionsViewModelKeySetProvider implements Factory<String> {
  public static DebugOptionsViewModelKeySetProvider create() {
    return DebugOptionsViewModelKeySetProvider.InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(DebugOptionsViewModelModule.DebugOptionsViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * The instance is created lazily by Java class initialization the first time this holder is
   * touched, and the same object is then reused.
   */
  public static final class InstanceHolder {
    public static final DebugOptionsViewModelKeySetProvider INSTANCE = new DebugOptionsViewModelKeySetProvider();

    public static DebugOptionsViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
