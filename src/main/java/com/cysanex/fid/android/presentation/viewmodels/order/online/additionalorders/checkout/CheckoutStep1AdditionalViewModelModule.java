/*
 * Makes CheckoutStep1AdditionalViewModel reachable through Hilt. BindsModule binds the view model
 * into the ViewModel map of the ViewModelComponent under its name. KeyModule adds that name to the
 * key set held by the ActivityRetainedComponent.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CheckoutStep1AdditionalViewModel.class
)
public final class CheckoutStep1AdditionalViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The key set is checked for the view model's class name before this map is read with that
     * name. This key and the string returned by provideKey must therefore match exactly and be
     * updated together on any rename or move.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutStep1AdditionalViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(CheckoutStep1AdditionalViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutStep1AdditionalViewModel";
    }
  }
}
