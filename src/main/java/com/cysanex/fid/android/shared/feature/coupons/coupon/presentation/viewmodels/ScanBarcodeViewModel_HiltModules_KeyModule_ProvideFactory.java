/*
 * Supplies the Boolean for ScanBarcodeViewModel's key-set entry by delegating to
 * KeyModule.provide. The factory holds no state, so create returns one shared instance. That
 * instance lives in InstanceHolder, which the JVM initialises on the first access to its field.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScanBarcodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static ScanBarcodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanBarcodeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ScanBarcodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanBarcodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
