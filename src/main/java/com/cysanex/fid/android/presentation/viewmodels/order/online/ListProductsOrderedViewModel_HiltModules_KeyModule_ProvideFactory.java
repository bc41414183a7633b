/*
 * Wraps KeyModule.provide in a Factory, so the container can read the key-set entry for
 * ListProductsOrderedViewModel. create returns one shared instance rather than a new object. get
 * and the static provide both delegate to KeyModule.provide, so every call yields true.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ListProductsOrderedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListProductsOrderedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListProductsOrderedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created only when InstanceHolder is first accessed, and the JVM runs that
   * initialization exactly once.
   */
  public static final class InstanceHolder {
    static final ListProductsOrderedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListProductsOrderedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
