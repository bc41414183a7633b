/*
 * Supplies the boxed marker value for the view model's key-set entry by delegating to
 * KeyModule.provide, through one shared factory instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.debug_options;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DebugOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DebugOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes the holder class once and only on first use, so the single instance is
    // created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DebugOptionsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DebugOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebugOptionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
