/*
 * Registers FeedbackViewModel through two Dagger modules nested in an outer class that
 * OriginatingElement links to the view model. The binding module, in ViewModelComponent, puts the
 * view model into the HiltViewModelMap map of ViewModel. The key module, in
 * ActivityRetainedComponent, adds the matching class-name string to the HiltViewModelMap.KeySet
 * set.
 */
package com.cysanex.fid.android.presentation.viewmodels.feesback;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FeedbackViewModel.class
)
public final class FeedbackViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class FeedbackViewModelBindingModule {
    /**
     * The key keeps the package segment feesback exactly as spelled and equals
     * provideViewModelKey's string, so renaming the package means updating both strings together.
     */
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.feesback.FeedbackViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FeedbackViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class FeedbackViewModelKeyModule {
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.feesback.FeedbackViewModel";
    }
  }
}
