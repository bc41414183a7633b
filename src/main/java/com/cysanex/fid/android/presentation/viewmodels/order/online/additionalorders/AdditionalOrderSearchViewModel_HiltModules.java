/*
 * Makes AdditionalOrderSearchViewModel available through Hilt's ViewModel factory with two
 * modules. The BindsModule map entry in ViewModelComponent supplies the instance. The KeyModule
 * key-set entry in ActivityRetainedComponent marks the class as injectable, and a lookup needs
 * both entries under the same class key.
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

@OriginatingElement(topLevelClass = AdditionalOrderSearchViewModel.class)
public final class AdditionalOrderSearchViewModel_HiltModules {
  private AdditionalOrderSearchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds returns the argument as a ViewModel without wrapping it, and the lazy class key avoids
     * loading the class until the entry is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AdditionalOrderSearchViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AdditionalOrderSearchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdditionalOrderSearchViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}
