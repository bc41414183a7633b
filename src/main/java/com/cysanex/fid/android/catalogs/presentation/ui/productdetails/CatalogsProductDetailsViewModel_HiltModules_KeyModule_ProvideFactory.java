/*
 * Supplies the Boolean key set entry for the view model: get and provide both forward to
 * KeyModule.provide, which returns true. The factory has no state, so create always returns the
 * one instance held in InstanceHolder, which Java builds when that holder class is first used.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CatalogsProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CatalogsProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CatalogsProductDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CatalogsProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogsProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
