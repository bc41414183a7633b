/*
 * Exposes KeyModule's key-set marker to Dagger as a Factory. get() delegates to provide(), which
 * delegates to KeyModule.provide(), so the value is always true. The factory has no state, so a
 * single shared instance serves every caller.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels.slot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ServiceSlotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServiceSlotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServiceSlotViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, which happens on the first
   * create() call, and the JVM runs class initialization once.
   */
  public static final class InstanceHolder {
    static final ServiceSlotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceSlotViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
