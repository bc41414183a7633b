/*
 * Registers CatalogFavoriteProductsViewModel with Hilt's view model lookup through two map
 * multibindings sharing one class key. BindsModule, in ViewModelComponent, maps the key to the
 * view model instance. KeyModule, in ActivityRetainedComponent, adds only the key with a true
 * marker so the key set is available in the longer-lived component.
 */
package com.cysanex.fid.android.catalogs.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = CatalogFavoriteProductsViewModel.class
)
public final class CatalogFavoriteProductsViewModel_HiltModules {
  private CatalogFavoriteProductsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same class key as KeyModule so the instance map and the key set refer to the same
     * view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CatalogFavoriteProductsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CatalogFavoriteProductsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry exists for its key, not its value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CatalogFavoriteProductsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
