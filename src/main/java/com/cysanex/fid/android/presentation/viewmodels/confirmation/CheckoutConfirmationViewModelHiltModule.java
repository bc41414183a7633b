/*
 * Registers CheckoutConfirmationViewModel with Hilt in two halves. A map binding in
 * ViewModelComponent lets Hilt build the view model. A key-set entry in ActivityRetainedComponent
 * marks the class as Hilt-injectable.
 */
package com.cysanex.fid.android.presentation.viewmodels.confirmation;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = CheckoutConfirmationViewModel.class
)
public final class CheckoutConfirmationViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CheckoutConfirmationViewModelBinding {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.confirmation.CheckoutConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(CheckoutConfirmationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CheckoutConfirmationViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.confirmation.CheckoutConfirmationViewModel";
    }
  }
}
