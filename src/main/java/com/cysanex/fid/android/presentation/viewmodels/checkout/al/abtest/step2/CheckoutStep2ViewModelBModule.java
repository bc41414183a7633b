/*
 * Registers CheckoutStep2ViewModelB with Hilt in two halves: an abstract binding that puts the
 * view model into a String-keyed map of ViewModel, and a static provider that adds the same String
 * to a key set. Both halves spell out the class's fully qualified name as a literal, so moving or
 * renaming the class means updating both strings together.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.abtest.step2;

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

@OriginatingElement(topLevelClass = CheckoutStep2ViewModelB.class)
public final class CheckoutStep2ViewModelBModule {
  // Binds the view model into the Hilt view-model map under its class name.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * Abstract with no body: it only re-exposes the existing CheckoutStep2ViewModelB binding as a
     * ViewModel under the map key.
     */
    @Binds
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.checkout.al.abtest.step2.CheckoutStep2ViewModelB")
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CheckoutStep2ViewModelB viewModel);
  }

  // Adds the view model's class name to the Hilt key set.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.al.abtest.step2.CheckoutStep2ViewModelB";
    }
  }
}
