/*
 * Supplies the boolean key-set entry for the rating view model by delegating to the key module's
 * provide method. One shared factory instance is handed out through a lazily loaded holder class.
 */
package com.cysanex.fid.android.presentation.viewmodels.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Each call re-runs provide, and the boolean result is boxed for the Factory interface.
    return provide();
  }

  /**
   * Always returns the same instance. The holder class is initialised on first access, so no
   * locking is needed.
   */
  public static RatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The static path lets callers skip the factory object entirely.
   */
  public static boolean provide() {
    return RatingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RatingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
