/*
 * Hooks CheckoutPaymentViewModel into Hilt. BindsModule binds it into the ViewModel map of the
 * ViewModelComponent. KeyModule adds its name to the key set of the ActivityRetainedComponent, so
 * the two bindings together make it available through Hilt's view model lookup.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CheckoutPaymentViewModel.class
)
public final class CheckoutPaymentViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Hilt looks for the view model's class name in the key set and then fetches it from this map.
     * This map key must therefore equal the string in provideKey exactly, and both must change if
     * the class is renamed or moved.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(CheckoutPaymentViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentViewModel";
    }
  }
}
