/*
 * Registers CheckoutViewModel with Hilt. CheckoutViewModelKey contributes its class name to the
 * ViewModel key set in the activity-retained component, and CheckoutViewModelBinding binds the
 * injected instance into the ViewModel map under that name in the ViewModel component.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest;

import androidx.lifecycle.ViewModel;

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

/**
 * Hilt key and binding modules for {@link CheckoutViewModel}.
 */
@OriginatingElement(
    topLevelClass = CheckoutViewModel.class
)
public final class CheckoutViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CheckoutViewModelKey {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideCheckoutViewModelKey() {
      // Must match the StringKey on bindViewModel character for character, because Hilt pairs the
      // key-set entry with the map entry by this string.
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.CheckoutViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CheckoutViewModelBinding {
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.CheckoutViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CheckoutViewModel viewModel);
  }
}
