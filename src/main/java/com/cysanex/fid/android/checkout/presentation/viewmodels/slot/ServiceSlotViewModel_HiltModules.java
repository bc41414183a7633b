/*
 * Registers ServiceSlotViewModel in Hilt's view model map in two halves. BindsModule, installed in
 * the view-model component, binds the actual instance. KeyModule, installed in the
 * activity-retained component, publishes only its class key. Both use the same lazy class key so
 * the two entries line up.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels.slot;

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

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
    topLevelClass = ServiceSlotViewModel.class
)
public final class ServiceSlotViewModel_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated and only groups the two
   * modules.
   */
  private ServiceSlotViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model's class key to the instance and exposes it under the ViewModel supertype
     * that Hilt's map expects.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ServiceSlotViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ServiceSlotViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ServiceSlotViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker. What matters is the presence of the class key in the key set.
      return true;
    }
  }
}
