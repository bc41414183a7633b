/*
 * Supplies the true value that KeyModule contributes for SubstitutionBottomSheetViewModel. create
 * always returns one shared instance, get boxes the result of provide, and provide just forwards
 * to KeyModule.provide, so every path yields true.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.substitution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubstitutionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubstitutionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubstitutionBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create call, so the shared factory is made lazily once without explicit locking.
   */
  public static final class InstanceHolder {
    static final SubstitutionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubstitutionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
