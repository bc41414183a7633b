/*
 * Supplies the marker value for the view model's key-set entry: get() boxes the boolean from
 * provide, which delegates to KeyModule.provide, and create hands back one shared instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ServiceStationsLandingPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServiceStationsLandingPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServiceStationsLandingPageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which the JVM does once and lazily, on the
     * first create call.
     */
    static final ServiceStationsLandingPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceStationsLandingPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
