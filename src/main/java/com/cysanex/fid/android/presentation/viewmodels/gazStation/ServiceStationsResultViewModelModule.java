/*
 * Registers ServiceStationsResultViewModel through two Dagger modules nested in an outer class
 * that OriginatingElement links to the view model. The binding module, in ViewModelComponent, puts
 * the view model into the HiltViewModelMap map of ViewModel under its class name. The key module,
 * in ActivityRetainedComponent, contributes that same name to the HiltViewModelMap.KeySet set.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ServiceStationsResultViewModel.class
)
public final class ServiceStationsResultViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ServiceStationsResultViewModelBindingModule {
    /**
     * This StringKey must stay character-for-character equal to provideViewModelKey's string
     * below, since the key set and the map entry are matched by that value.
     */
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsResultViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ServiceStationsResultViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ServiceStationsResultViewModelKeyModule {
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsResultViewModel";
    }
  }
}
