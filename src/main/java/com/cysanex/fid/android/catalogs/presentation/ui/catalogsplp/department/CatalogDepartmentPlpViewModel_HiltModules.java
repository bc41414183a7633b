/*
 * Registers CatalogDepartmentPlpViewModel with Hilt's view-model lookup in two halves.
 * BindsModule, installed in ViewModelComponent, binds the view model as a ViewModel into a map
 * keyed by its class. KeyModule, installed in ActivityRetainedComponent, adds an entry under the
 * same class key to the key set. Both use LazyClassKey, so the key is matched by class name.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department;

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
    topLevelClass = CatalogDepartmentPlpViewModel.class
)
public final class CatalogDepartmentPlpViewModel_HiltModules {
  private CatalogDepartmentPlpViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      dagger.hilt.android.components.ViewModelComponent.class
  )
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @IntoMap
    @LazyClassKey(CatalogDepartmentPlpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CatalogDepartmentPlpViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // The true value only marks that the key is present, and the map key carries the information.
    @Provides
    @IntoMap
    @LazyClassKey(CatalogDepartmentPlpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
