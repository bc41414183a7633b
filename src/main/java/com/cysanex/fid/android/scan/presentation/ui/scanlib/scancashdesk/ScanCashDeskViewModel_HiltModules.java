/*
 * Registers ScanCashDeskViewModel with Hilt through two modules keyed lazily by the view model's
 * class. BindsModule, installed in the view model component, binds the instance into the ViewModel
 * map. KeyModule, installed in the activity-retained component, puts true under the same key into
 * the key set, which marks the class as a Hilt view model.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk;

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
    topLevelClass = ScanCashDeskViewModel.class
)
public final class ScanCashDeskViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private ScanCashDeskViewModel_HiltModules() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @IntoMap
    @LazyClassKey(ScanCashDeskViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScanCashDeskViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScanCashDeskViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
