/*
 * Registers AdditionalOrderViewModel with Hilt in two places. BindsModule, installed in the
 * ViewModelComponent, binds the view model as a ViewModel into the map keyed by its class.
 * KeyModule, installed in the ActivityRetainedComponent, adds the same class key to Hilt's key
 * set, which marks the class as injectable before any view model component exists.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.compose;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
    topLevelClass = AdditionalOrderViewModel.class
)
public final class AdditionalOrderViewModel_HiltModules {
  private AdditionalOrderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdditionalOrderViewModel.class)
    @HiltViewModelMap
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
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true, and only the presence of the class key carries meaning.
      return true;
    }
  }
}
