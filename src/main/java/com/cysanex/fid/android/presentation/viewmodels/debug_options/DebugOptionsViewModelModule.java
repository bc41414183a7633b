/*
 * Declares the two Dagger modules that register DebugOptionsViewModel, grouped in an outer class
 * that OriginatingElement links to the view model. The binding module, in ViewModelComponent, adds
 * the view model to the HiltViewModelMap map of ViewModel under its class-name key. The key
 * module, in ActivityRetainedComponent, adds that same string to the HiltViewModelMap.KeySet set.
 */
package com.cysanex.fid.android.presentation.viewmodels.debug_options;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DebugOptionsViewModel.class
)
public final class DebugOptionsViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class DebugOptionsViewModelBindingModule {
    /**
     * The StringKey value equals the string that provideViewModelKey returns, and the map entry
     * and key set entry match up by it, so both must change together.
     */
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.debug_options.DebugOptionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DebugOptionsViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class DebugOptionsViewModelKeyModule {
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.debug_options.DebugOptionsViewModel";
    }
  }
}
