/*
 * Registers SlotListViewModel with Hilt through two map contributions that share one class key.
 * BindsModule, in the ViewModel component, supplies the instance. KeyModule, in the
 * activity-retained component, marks the class as one Hilt can build.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SlotListViewModel.class
)
public final class SlotListViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules.
   */
  private SlotListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        SlotListViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(SlotListViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this class's key to the key-set map that Hilt's ViewModel factory checks before
     * building a requested ViewModel class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        SlotListViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
