/*
 * Registers NonFoodCheckout1ViewModel with Hilt's view model lookup under its fully qualified
 * class name. One module binds the view model into the HiltViewModelMap map in ViewModelComponent,
 * and the other adds the same name to the KeySet-qualified string set in
 * ActivityRetainedComponent.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NonFoodCheckout1ViewModel.class
)
public final class NonFoodCheckout1ViewModel_HiltModules {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class NonFoodCheckout1BindsModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.NonFoodCheckout1ViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        NonFoodCheckout1ViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class NonFoodCheckout1KeyModule {
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must stay identical to the StringKey on bindViewModel, since both name the same class;
      // NonFoodCheckout1KeySetFactory returns this value.
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.NonFoodCheckout1ViewModel";
    }
  }
}
