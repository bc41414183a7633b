/*
 * Supplies the constant true that registers the delivery service selection view model's class key
 * in Hilt's view model key set. create returns one shared instance kept in a nested holder class,
 * which the JVM initializes on first access. Both get and the static provide pass the call
 * straight to the module method.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DeliveryServiceSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeliveryServiceSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeliveryServiceSelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DeliveryServiceSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryServiceSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
