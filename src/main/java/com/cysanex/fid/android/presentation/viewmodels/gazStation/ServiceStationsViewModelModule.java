/*
 * Declares two Dagger modules for ServiceStationsViewModel under an outer class that
 * OriginatingElement links to the view model. The binding module, installed in ViewModelComponent,
 * adds the view model to the HiltViewModelMap map of ViewModel under its class name. The key
 * module, installed in ActivityRetainedComponent, puts the same string into the
 * HiltViewModelMap.KeySet set.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ServiceStationsViewModel.class
)
public final class ServiceStationsViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ServiceStationsViewModelBindingModule {
    /**
     * The key text equals the string from provideViewModelKey, and the two entries are paired by
     * that value, so a rename or package move must update both literals.
     */
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ServiceStationsViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ServiceStationsViewModelKeyModule {
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsViewModel";
    }
  }
}
