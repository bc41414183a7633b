/*
 * Supplies the Boolean key-set entry for ScanlibBarcodeViewModel as a Dagger factory. get() and
 * the static provide() both delegate to KeyModule.provide(), so both return true. The factory has
 * no state, so create() hands back one shared instance held in InstanceHolder.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class ScanlibBarcodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanlibBarcodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanlibBarcodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class defers creating that instance until create() first reads it.
   */
  public static final class InstanceHolder {
    static final ScanlibBarcodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanlibBarcodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
