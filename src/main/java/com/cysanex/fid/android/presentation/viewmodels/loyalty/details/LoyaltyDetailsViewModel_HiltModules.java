package com.cysanex.fid.android.presentation.viewmodels.loyalty.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holds the two modules that register LoyaltyDetailsViewModel. One binds the instance and one
 * marks its class key as present.
 */
@OriginatingElement(
    topLevelClass = LoyaltyDetailsViewModel.class
)
public final class LoyaltyDetailsViewModel_HiltModules {
  /**
   * Private so this holder is never instantiated.
   */
  private LoyaltyDetailsViewModel_HiltModules() {
  }

  /**
   * Installed per view model scope. It adds the instance to a map keyed by
   * LoyaltyDetailsViewModel's class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoyaltyDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoyaltyDetailsViewModel vm);
  }

  /**
   * Installed in the activity-retained scope. The key set records that this class can be
   * requested.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(LoyaltyDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker. Just the map key matters.
      return true;
    }
  }
}
