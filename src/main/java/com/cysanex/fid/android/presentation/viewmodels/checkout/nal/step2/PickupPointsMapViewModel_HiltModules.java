package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PickupPointsMapViewModel.class
)
public final class PickupPointsMapViewModel_HiltModules {
  /**
   * Abstract and never called. It only declares PickupPointsMapViewModel as a ViewModel map entry.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class PickupPointsMapBindsModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.PickupPointsMapViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        PickupPointsMapViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class PickupPointsMapKeyModule {
    /**
     * Must equal the string on bindViewModel. Both are literals, so a class rename or move does
     * not change them.
     */
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.PickupPointsMapViewModel";
    }
  }
}
