/*
 * Supplies the Boolean key-set entry for ScanlibLoadingViewModel by delegating to
 * KeyModule.provide, which returns true. create hands out one shared instance held in
 * InstanceHolder. That instance is built on first access, because the nested class only loads
 * then. The factory has no fields, so one instance serves all callers.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScanlibLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanlibLoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanlibLoadingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ScanlibLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanlibLoadingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
