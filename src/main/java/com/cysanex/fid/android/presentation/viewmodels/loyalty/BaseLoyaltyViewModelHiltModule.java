/*
 * Registers BaseLoyaltyViewModel with Hilt's view model lookup in two halves. The binds module,
 * installed in ViewModelComponent, puts the view model into the HiltViewModelMap under its fully
 * qualified class name. The key module, installed in ActivityRetainedComponent, adds that same
 * string to the key set.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BaseLoyaltyViewModel.class
)
public final class BaseLoyaltyViewModelHiltModule {
  @Module
  @InstallIn(
      dagger.hilt.android.components.ViewModelComponent.class
  )
  public abstract static class BaseLoyaltyViewModelBindsModule {
    @IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.loyalty.BaseLoyaltyViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BaseLoyaltyViewModel viewModel);
  }

  @Module
  @InstallIn(
      dagger.hilt.android.components.ActivityRetainedComponent.class
  )
  public static final class BaseLoyaltyViewModelKeyModule {
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.loyalty.BaseLoyaltyViewModel";
    }
  }
}
