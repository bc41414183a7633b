/*
 * Supplies the KeyModule key-set entry for ChallengeFidViewModel as a Factory<Boolean>. The
 * factory holds no state, so create always returns the one instance held in InstanceHolder, and
 * get and provide both pass on what KeyModule.provide returns.
 */
package com.cysanex.fid.android.presentation.viewmodels.challengeFid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ChallengeFidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to Boolean.
    return provide();
  }

  /**
   * The JVM creates the shared instance the first time InstanceHolder is used.
   */
  public static ChallengeFidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeFidViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A holder class, so that INSTANCE is created lazily.
   */
  public static final class InstanceHolder {
    static final ChallengeFidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeFidViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
