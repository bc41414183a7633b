/*
 * Registers the Cgv view model with Hilt through two modules that share one fully qualified
 * class-name string as the key. BindsModule, installed in the ViewModelComponent, puts the view
 * model into the ViewModel map under that string. KeyModule, installed in the
 * ActivityRetainedComponent, adds the same string to the key set. If the two literals ever differ,
 * the key set and the map no longer name the same entry for this view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = CheckoutStep2AdditionalOrderCgvViewModel.class
)
public final class CheckoutStep2AdditionalOrderCgvViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutStep2AdditionalOrderCgvViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(CheckoutStep2AdditionalOrderCgvViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      return "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutStep2AdditionalOrderCgvViewModel";
    }
  }
}
