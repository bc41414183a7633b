/*
 * Registers CheckoutStep1ViewModelB with Hilt: a binding into the view-model map of
 * ViewModelComponent keyed by class name, plus the same name added to the key set in
 * ActivityRetainedComponent. Hilt finds a requested view model by its class name in both, so the
 * two strings here must match each other and the class.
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
    topLevelClass = CheckoutStep1ViewModelB.class
)
public final class CheckoutStep1ViewModelBHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CheckoutStep1ViewModelBBinding {
    /**
     * The key must equal the fully qualified class name; moving or renaming the class means
     * updating this string and the one in provide() together.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1ViewModelB")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CheckoutStep1ViewModelB vm);
  }

  // Adds the view model's key to the set of keys known to Hilt.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CheckoutStep1ViewModelBKeys {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1ViewModelB";
    }
  }
}
