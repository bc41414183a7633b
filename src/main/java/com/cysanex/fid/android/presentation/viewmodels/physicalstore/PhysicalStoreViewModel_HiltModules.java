/*
 * Registers PhysicalStoreViewModel with Hilt's view-model lookup in two halves. KeyModule,
 * installed in the activity-retained component, adds the class to the key set of injectable view
 * models. BindsModule, installed in the view-model component, maps the same class key to the
 * PhysicalStoreViewModel that injection builds.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore;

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
    topLevelClass = PhysicalStoreViewModel.class
)
public final class PhysicalStoreViewModel_HiltModules {
  private PhysicalStoreViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PhysicalStoreViewModel.class)
    public static boolean provide() {
      // Only the presence of an entry under this class key matters, so the value is a constant
      // true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This uses the same class key as KeyModule, so the key set and the binding map name the same
     * view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PhysicalStoreViewModel.class)
    public abstract ViewModel binds(PhysicalStoreViewModel vm);
  }
}
