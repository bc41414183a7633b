package com.cysanex.fid.android.service.presentation.viewmodels.selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ActiveServiceSwitchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActiveServiceSwitchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Goes through KeyModule.provide(), so the key text is defined in one place only.
    return Preconditions.f(ActiveServiceSwitchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder on the first getInstance() call. INSTANCE is therefore built
   * lazily and exactly once, without explicit locking.
   */
  public static final class InstanceHolder {
    private static final ActiveServiceSwitchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveServiceSwitchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ActiveServiceSwitchViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
