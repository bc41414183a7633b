/*
 * Registers DepartmentsViewModel with Hilt under its class key in two maps. BindsModule, in the
 * view model component, exposes the instance as a ViewModel in the view model map. KeyModule, in
 * the activity-retained component, adds a key-set entry that marks the class as Hilt-injectable
 * without building it.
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
    topLevelClass = DepartmentsViewModel.class
)
public final class DepartmentsViewModel_HiltModules {
  private DepartmentsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DepartmentsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DepartmentsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DepartmentsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key does the work here, and the returned value is always true.
      return true;
    }
  }
}
