/*
 * Registers PhysicalStoreMapViewModel with Hilt's view model lookup through two modules keyed by
 * the same class. BindsModule, installed in the ViewModelComponent, puts the injected view model
 * into Hilt's view model map under that key. KeyModule, installed in the
 * ActivityRetainedComponent, adds the same key to the key set with the value true. The outer class
 * only groups the two and cannot be instantiated.
 */
package com.cysanex.fid.android.shared.feature.physicalstore;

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
    topLevelClass = PhysicalStoreMapViewModel.class
)
public final class PhysicalStoreMapViewModel_HiltModules {
  private PhysicalStoreMapViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhysicalStoreMapViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhysicalStoreMapViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhysicalStoreMapViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
