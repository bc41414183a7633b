/*
 * Registers AdditionalOrderViewModel for Hilt's ViewModel factory. BindsModule in
 * ViewModelComponent maps the class key to the instance, and KeyModule in
 * ActivityRetainedComponent adds the same key to the set of injectable classes, so the factory can
 * both recognise and build it.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = AdditionalOrderViewModel.class)
public final class AdditionalOrderViewModel_HiltModules {
  private AdditionalOrderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding passes the injected view model through as a ViewModel. Dagger supplies the
     * argument from AdditionalOrderViewModel's own factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AdditionalOrderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AdditionalOrderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdditionalOrderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key matters to the key set; the value is always true.
      return true;
    }
  }
}
