/*
 * Registers CheckoutStep1ViewModel with Hilt through a map binding in the view-model component and
 * a matching key-set entry in the activity-retained component. The map key and the key-set string
 * are the same literal, the class's fully qualified name, and must be edited together if the class
 * moves or is renamed.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1;

import androidx.lifecycle.ViewModel;

import binding.Binds;
import binding.Provides;
import binding.StringKey;

import dagger.hilt.codegen.OriginatingElement;

import component.ActivityRetainedComponent;
import component.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import di.IntoMap;
import di.IntoSet;
import di.Module;

import install.InstallIn;

@OriginatingElement(topLevelClass = CheckoutStep1ViewModel.class)
public final class CheckoutStep1ViewModelModule {
  // Binds the view model into the Hilt view-model map under its class name.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * Abstract with no body: it only exposes the existing CheckoutStep1ViewModel binding as a
     * ViewModel under the map key.
     */
    @Binds
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.checkout.step1.CheckoutStep1ViewModel")
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CheckoutStep1ViewModel viewModel);
  }

  // Adds the view model's class name to the Hilt key set.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    /**
     * Static, so it can be called without an instance of the enclosing module class.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.step1.CheckoutStep1ViewModel";
    }
  }
}
