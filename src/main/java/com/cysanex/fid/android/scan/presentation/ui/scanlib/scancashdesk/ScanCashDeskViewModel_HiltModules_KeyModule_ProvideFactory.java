/*
 * Supplies the KeyModule's true flag through one shared factory instance, boxing the primitive
 * result in get().
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScanCashDeskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanCashDeskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access. The single INSTANCE is therefore created
    // lazily, and every create() call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, which returns true.
   */
  public static boolean provide() {
    return ScanCashDeskViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ScanCashDeskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanCashDeskViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
