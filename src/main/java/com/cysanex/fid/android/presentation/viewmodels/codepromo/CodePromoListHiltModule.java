package com.cysanex.fid.android.presentation.viewmodels.codepromo;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * The key below and the binding annotation both hold the view model's fully qualified class name.
 * A rename or package move must update both literals.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CodePromoListViewModel.class)
public final class CodePromoListHiltModule {
  // Binds the view model into the Hilt view model map under its class name.
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.codepromo.CodePromoListViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CodePromoListViewModel viewModel);
  }

  // Contributes the view model's class name to the Hilt key set.
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.codepromo.CodePromoListViewModel";
    }
  }
}
