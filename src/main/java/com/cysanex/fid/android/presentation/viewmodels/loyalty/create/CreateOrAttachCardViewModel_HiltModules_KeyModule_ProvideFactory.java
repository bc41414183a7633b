/*
 * Wraps KeyModule.provide as a Factory<Boolean> for the HiltViewModelMap key set. get delegates to
 * the static provide, which returns the module's constant true, and create hands out one shared
 * instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class CreateOrAttachCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateOrAttachCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateOrAttachCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first used, which is the first create
   * call.
   */
  public static final class InstanceHolder {
    static final CreateOrAttachCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateOrAttachCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
