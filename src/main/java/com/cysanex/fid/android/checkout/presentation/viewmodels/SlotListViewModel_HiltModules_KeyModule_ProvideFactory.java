/*
 * Supplies SlotListViewModel's key-set entry as a Dagger Factory<Boolean> by delegating to
 * KeyModule.provide(). The factory is stateless, so a single shared instance serves every create()
 * call.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class SlotListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into a Boolean for the Factory contract.
    return provide();
  }

  public static SlotListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SlotListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on the first access through create().
   */
  public static final class InstanceHolder {
    static final SlotListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SlotListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
