/*
 * Supplies, as a Dagger Factory of Boolean, the value that
 * AlternativeProductsBottomSheetViewModel_HiltModules.KeyModule.provide returns, under the
 * HiltViewModelMap.KeySet qualifier; get and the static provide both delegate to it, and create
 * hands back one shared instance.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AlternativeProductsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlternativeProductsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlternativeProductsBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single factory instance, built when this holder class is first loaded, which is on
   * the first create call.
   */
  public static final class InstanceHolder {
    static final AlternativeProductsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlternativeProductsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
