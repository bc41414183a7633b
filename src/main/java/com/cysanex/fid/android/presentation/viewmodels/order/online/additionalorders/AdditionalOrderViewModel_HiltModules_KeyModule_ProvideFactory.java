/*
 * Exposes KeyModule's constant true as a Boolean Factory. create returns a single shared INSTANCE,
 * and get and provide both delegate to KeyModule.provide.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdditionalOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdditionalOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdditionalOrderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built on the first access to InstanceHolder, which happens in create, and never rebuilt
     * afterwards.
     */
    static final AdditionalOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdditionalOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
