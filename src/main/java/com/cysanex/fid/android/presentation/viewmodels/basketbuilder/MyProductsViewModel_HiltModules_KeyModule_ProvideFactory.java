/*
 * Supplies the KeyModule key-set entry for MyProductsViewModel as a Factory<Boolean>. The factory
 * holds no state, so create hands back one shared instance from InstanceHolder, and get and
 * provide both return what KeyModule.provide returns.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class MyProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Java autoboxes the primitive result into Boolean here.
    return provide();
  }

  /**
   * Returns the same instance on every call. The JVM creates it the first time InstanceHolder is
   * used.
   */
  public static MyProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, which returns true.
   */
  public static boolean provide() {
    return MyProductsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A holder class, so that INSTANCE is created only when create first reads it.
   */
  public static final class InstanceHolder {
    static final MyProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
