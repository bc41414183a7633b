/*
 * BindsModule, installed in the ViewModelComponent, adds the view model to a map of ViewModel
 * bindings keyed by its class. KeyModule, installed in the ActivityRetainedComponent, adds the
 * same class key, with the value true, to a key set. The two modules use one class key, so the map
 * entry and the key-set entry line up.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.validation;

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

/**
 * Groups the two Hilt modules that register ValidationDallaBexStoreViewModel for Hilt view
 * model creation.
 */
@OriginatingElement(
    topLevelClass = ValidationDallaBexStoreViewModel.class
)
public final class ValidationDallaBexStoreViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the nested modules and is never instantiated.
   */
  private ValidationDallaBexStoreViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ValidationDallaBexStoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ValidationDallaBexStoreViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ValidationDallaBexStoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the class key on this method is what the key set records.
      return true;
    }
  }
}
