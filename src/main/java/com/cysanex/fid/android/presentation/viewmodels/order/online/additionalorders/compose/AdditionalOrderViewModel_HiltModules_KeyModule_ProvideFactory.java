/*
 * Supplies the KeySet entry value for AdditionalOrderViewModel: get() and the static provide()
 * both return what KeyModule.provide() returns, which is true. The factory has no state, so
 * create() hands back one shared instance from InstanceHolder. The JVM creates that instance once,
 * on first use, under the thread safety of class initialisation.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class AdditionalOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<java.lang.Boolean> {
  @Override
  public java.lang.Boolean get() {
    return provide();
  }

  public static AdditionalOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.compose.AdditionalOrderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AdditionalOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdditionalOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
