/*
 * Registers PaymentMethodViewModel with Hilt's view model lookup through two nested modules. One
 * binds the class into the ViewModel map under its fully qualified name, and the other adds that
 * same name to the key set.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import components.KeyModuleComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import multibinding.IntoMap;
import multibinding.IntoSet;
import multibinding.StringKey;
import bindings.Binds;
import bindings.Module;
import bindings.Provides;
import installation.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
  topLevelClass = PaymentMethodViewModel.class
)
public final class PaymentMethodViewModelHiltModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class PaymentMethodViewModelBindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysanex.fid.android.checkout.presentation.viewmodels.PaymentMethodViewModel")
    public abstract ViewModel bindViewModel(PaymentMethodViewModel viewModel);
  }

  @Module
  @InstallIn({KeyModuleComponent.class})
  public static final class PaymentMethodViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.checkout.presentation.viewmodels.PaymentMethodViewModel";
    }
  }
}
