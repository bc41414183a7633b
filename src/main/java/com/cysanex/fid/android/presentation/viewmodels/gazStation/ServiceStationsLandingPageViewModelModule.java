/*
 * Declares the Dagger registration for ServiceStationsLandingPageViewModel in two nested modules
 * under an outer class linked to the view model by OriginatingElement. The binding module, in
 * ViewModelComponent, maps the view model into the HiltViewModelMap map of ViewModel by its class
 * name. The key module, in ActivityRetainedComponent, adds the same name to the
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
    topLevelClass = ServiceStationsLandingPageViewModel.class
)
public final class ServiceStationsLandingPageViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ServiceStationsLandingPageViewModelBindingModule {
    /**
     * The map key and provideViewModelKey's string are the same fully qualified name, including
     * the gazStation package segment, and must stay equal.
     */
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsLandingPageViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ServiceStationsLandingPageViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ServiceStationsLandingPageViewModelKeyModule {
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsLandingPageViewModel";
    }
  }
}
