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

/**
 * Registers CheckoutStep2AdditionalOrderViewModel for Hilt view model lookup, through a binding
 * map entry and a key set entry.
 */
@OriginatingElement(
    topLevelClass = CheckoutStep2AdditionalOrderViewModel.class
)
public final class CheckoutStep2AdditionalOrderViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the fully qualified class name. It must match the string returned by
     * KeyModule.key() exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutStep2AdditionalOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(CheckoutStep2AdditionalOrderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Installed in the activity-retained component, so the key is known before any
     * ViewModelComponent is created.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      return "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutStep2AdditionalOrderViewModel";
    }
  }
}
