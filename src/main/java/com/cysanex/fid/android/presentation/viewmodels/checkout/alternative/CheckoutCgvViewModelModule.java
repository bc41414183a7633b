/*
 * Registers CheckoutCgvViewModel with Hilt. CheckoutCgvViewModelKey adds its fully qualified class
 * name to the ViewModel key set in the activity-retained component, and
 * CheckoutCgvViewModelBinding maps that same name to the injected instance in the ViewModel
 * component.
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
 * Hilt key and binding modules for {@link CheckoutCgvViewModel}.
 */
@OriginatingElement(
    topLevelClass = CheckoutCgvViewModel.class
)
public final class CheckoutCgvViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CheckoutCgvViewModelKey {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideCheckoutCgvViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.alternative.CheckoutCgvViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CheckoutCgvViewModelBinding {
    /**
     * The StringKey text must stay identical to the string returned by
     * provideCheckoutCgvViewModelKey. Hilt joins the key set and the map on it, so renaming the
     * class means editing both.
     */
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.checkout.alternative.CheckoutCgvViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CheckoutCgvViewModel viewModel);
  }
}
