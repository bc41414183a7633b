/*
 * Registers DepartmentsDetailsViewModel with Hilt through two map bindings keyed by the view model
 * class. BindsModule, installed in the view model component, adds the concrete instance to the
 * view model map under its ViewModel supertype. KeyModule, installed in the activity-retained
 * component, adds a key-set entry so the view model is listed as injectable before any instance
 * exists.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department;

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
    topLevelClass = DepartmentsDetailsViewModel.class
)
public final class DepartmentsDetailsViewModel_HiltModules {
  private DepartmentsDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DepartmentsDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DepartmentsDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DepartmentsDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the map counts, and the value is always true.
      return true;
    }
  }
}
