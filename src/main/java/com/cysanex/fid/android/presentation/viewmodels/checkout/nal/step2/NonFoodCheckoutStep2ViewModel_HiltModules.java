package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NonFoodCheckoutStep2ViewModel.class
)
public final class NonFoodCheckoutStep2ViewModel_HiltModules {
  /**
   * Abstract and never called. It only declares NonFoodCheckoutStep2ViewModel as a ViewModel map
   * entry.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class NonFoodCheckoutStep2BindsModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.NonFoodCheckoutStep2ViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        NonFoodCheckoutStep2ViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class NonFoodCheckoutStep2KeyModule {
    /**
     * Must stay identical to the string on bindViewModel. Both are literals, so renaming or moving
     * the class leaves them as they are.
     */
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.NonFoodCheckoutStep2ViewModel";
    }
  }
}
