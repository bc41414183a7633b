/*
 * Registers LoyaltyHistoryDetailsViewModel with Hilt's view model lookup through two map entries
 * keyed by the view model class. BindsModule, in the view model component, maps the key to the
 * injected view model as a ViewModel. KeyModule, in the activity-retained component, puts the same
 * key into the key set with the value true. Both entries must use the same key for the lookup to
 * pair them.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.historydetails;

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
    topLevelClass = LoyaltyHistoryDetailsViewModel.class
)
public final class LoyaltyHistoryDetailsViewModel_HiltModules {
  private LoyaltyHistoryDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoyaltyHistoryDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoyaltyHistoryDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoyaltyHistoryDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
