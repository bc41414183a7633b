/*
 * Registers ConfigureConsentOptinsViewModel with Hilt's view-model lookup through two Dagger
 * modules that must use the same lazy class key. BindsModule, in the view-model component, puts
 * the view model into the ViewModel map. KeyModule, in the activity-retained component, puts an
 * entry into the key set that marks the class as injectable.
 */
package com.cysanex.fid.android.consent.presentation.viewmodels.configure;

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
    topLevelClass = ConfigureConsentOptinsViewModel.class
)
public final class ConfigureConsentOptinsViewModel_HiltModules {
  /**
   * Private so the holder is never instantiated; only its nested modules are used.
   */
  private ConfigureConsentOptinsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares the view model itself as the ViewModel map value with no wrapping, so Dagger needs
     * no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConfigureConsentOptinsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfigureConsentOptinsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfigureConsentOptinsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key-set map matters; the boolean returned is not read as
      // data.
      return true;
    }
  }
}
