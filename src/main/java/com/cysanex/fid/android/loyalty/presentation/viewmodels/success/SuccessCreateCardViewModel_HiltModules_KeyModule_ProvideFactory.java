/*
 * Supplies the key-set flag for SuccessCreateCardViewModel as a Dagger factory. Both get() and the
 * static provide() delegate to KeyModule.provide(), which returns true. create() returns one
 * shared instance, built when InstanceHolder is first loaded, because the factory holds no state.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SuccessCreateCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SuccessCreateCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SuccessCreateCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Loaded on the first create() call, so the single instance is made lazily, and class loading
     * makes that one-time creation thread-safe.
     */
    static final SuccessCreateCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessCreateCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
