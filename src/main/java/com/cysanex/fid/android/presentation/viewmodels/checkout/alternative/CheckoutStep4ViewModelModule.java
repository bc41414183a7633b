/*
 * Registers CheckoutStep4ViewModel with Hilt. CheckoutStep4ViewModelKey adds a string to the
 * ViewModel key set in the activity-retained component, and CheckoutStep4ViewModelBinding binds
 * the injected instance into the ViewModel map under a StringKey in the ViewModel component.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.alternative;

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
 * Hilt key and binding modules for {@link CheckoutStep4ViewModel}.
 */
@OriginatingElement(
    topLevelClass = CheckoutStep4ViewModel.class
)
public final class CheckoutStep4ViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CheckoutStep4ViewModelKey {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideCheckoutStep4ViewModelKey() {
      // This string and the StringKey on bindViewModel are the same text. Hilt pairs the key-set
      // entry with the map entry by it, so any change has to be made in both places.
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutStep4ViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CheckoutStep4ViewModelBinding {
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutStep4ViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CheckoutStep4ViewModel viewModel);
  }
}
