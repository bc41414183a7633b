/*
 * Wraps AdditionalOrderBottomSheetViewModel_HiltModules.KeyModule.provide in a Factory, so the
 * key-set entry can be supplied like any other binding. get delegates to the static provide, which
 * returns the module's constant.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdditionalOrderBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdditionalOrderBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory is stateless, so a single shared instance serves every caller. It is created
    // when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdditionalOrderBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AdditionalOrderBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdditionalOrderBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
