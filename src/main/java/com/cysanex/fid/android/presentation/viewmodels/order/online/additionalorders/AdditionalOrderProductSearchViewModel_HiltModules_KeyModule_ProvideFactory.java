/*
 * Wraps the constant true that KeyModule contributes to the ViewModel key set as a Dagger Factory.
 * create returns one shared instance from InstanceHolder, and get and provide both delegate to
 * KeyModule.provide, so every call yields true.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdditionalOrderProductSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdditionalOrderProductSearchViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdditionalOrderProductSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first touches it, and class
   * initialization guarantees that INSTANCE is built only once.
   */
  public static final class InstanceHolder {
    static final AdditionalOrderProductSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdditionalOrderProductSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
