/*
 * Registers CheckoutPhoneViewModel with Hilt in two places: a binding into the view-model map of
 * ViewModelComponent, and its key into a string set held in ActivityRetainedComponent. Hilt looks
 * up a requested view model by its class name, so the map key and the set entry must be the same
 * string.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1;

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
    topLevelClass = CheckoutPhoneViewModel.class
)
public final class CheckoutPhoneViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CheckoutPhoneViewModelBinding {
    /**
     * If the class is renamed or moved, this key and the string in provide() must both change to
     * its new fully qualified name, or Hilt will not find the binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutPhoneViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CheckoutPhoneViewModel vm);
  }

  // Adds the view model's key to the set of keys known to Hilt.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CheckoutPhoneViewModelKeys {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutPhoneViewModel";
    }
  }
}
