/*
 * Registers ShopperAgentViewModel in Hilt's view model lookup through two map entries keyed by its
 * class. BindsModule, in ViewModelComponent, exposes the injected instance as a ViewModel.
 * KeyModule, in ActivityRetainedComponent, records the same key in a key set.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ShopperAgentViewModel.class
)
public final class ShopperAgentViewModel_HiltModules {
  private ShopperAgentViewModel_HiltModules() {
  }

  @Module
  @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @IntoMap
    @LazyClassKey(ShopperAgentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopperAgentViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopperAgentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the key as present; the key set is read for membership, not for
      // this value.
      return true;
    }
  }
}
