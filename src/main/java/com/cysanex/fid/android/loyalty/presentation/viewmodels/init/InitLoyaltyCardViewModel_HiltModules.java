/*
 * Registers InitLoyaltyCardViewModel with Hilt's view model lookup using two entries that share
 * one class key. BindsModule, installed in the view model component, binds the injected view model
 * into the ViewModel map. KeyModule, installed in the activity-retained component, adds the same
 * key to the key set with the value true. If the two keys differ, the lookup cannot pair them.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.init;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = InitLoyaltyCardViewModel.class
)
public final class InitLoyaltyCardViewModel_HiltModules {
  private InitLoyaltyCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InitLoyaltyCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InitLoyaltyCardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InitLoyaltyCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
