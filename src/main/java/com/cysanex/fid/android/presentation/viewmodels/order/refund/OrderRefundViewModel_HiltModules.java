/*
 * Registers OrderRefundViewModel with Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, puts the view model into a map keyed by its class. KeyModule, installed in
 * ActivityRetainedComponent, puts the same class key into the key set with the value true.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refund;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
    topLevelClass = OrderRefundViewModel.class
)
public final class OrderRefundViewModel_HiltModules {
  /**
   * Private, because the holder class is never instantiated; only its nested modules are used.
   */
  private OrderRefundViewModel_HiltModules() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @IntoMap
    @LazyClassKey(OrderRefundViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderRefundViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderRefundViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
