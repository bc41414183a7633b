/*
 * Supplies the Boolean value for the MyListsViewModel key-set entry. get() and provide() both
 * defer to KeyModule.provide(), and create() hands out one shared instance because the factory
 * holds no state.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class MyListsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyListsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyListsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this instance once, when create() first touches InstanceHolder, and needs no
     * locking to do so.
     */
    static final MyListsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyListsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
