package com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CheckoutBasketsListViewModel.class
)
public final class CheckoutBasketsListViewModel_HiltModules {
  /**
   * Abstract and never called. It only declares the view model as a ViewModel map entry.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class CheckoutBasketsListBindsModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist.CheckoutBasketsListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        CheckoutBasketsListViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class CheckoutBasketsListKeyModule {
    /**
     * Must equal the string on bindViewModel. Both are plain literals, so moving or renaming the
     * class leaves them unchanged.
     */
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist.CheckoutBasketsListViewModel";
    }
  }
}
