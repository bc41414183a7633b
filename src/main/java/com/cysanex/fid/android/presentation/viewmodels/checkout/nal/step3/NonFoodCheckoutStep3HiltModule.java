package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * The key string below and the name in the binding annotation are both the view model's fully
 * qualified class name. Moving or renaming the class means updating both literals together.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = NonFoodCheckoutStep3ViewModel.class)
public final class NonFoodCheckoutStep3HiltModule {
  // Binds the view model into the Hilt view model map under its class name.
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NonFoodCheckoutStep3ViewModel viewModel);
  }

  // Contributes the view model's class name to the Hilt key set.
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel";
    }
  }
}
