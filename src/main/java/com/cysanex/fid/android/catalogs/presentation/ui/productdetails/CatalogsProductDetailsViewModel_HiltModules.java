/*
 * Registers the product details view model with Hilt's view model lookup through two map entries
 * keyed by the same class. BindsModule, in ViewModelComponent, puts the view model into the
 * HiltViewModelMap as a ViewModel. KeyModule, in SingletonComponent, adds the same class to the
 * key set so it is known as a Hilt view model before any ViewModelComponent exists.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.components.SingletonComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CatalogsProductDetailsViewModel.class
)
public final class CatalogsProductDetailsViewModel_HiltModules {
  /**
   * Only holds the two nested modules and is never instantiated.
   */
  private CatalogsProductDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; Dagger supplies the value from the view model's own binding, which
     * CatalogsProductDetailsViewModel_Factory builds.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CatalogsProductDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CatalogsProductDetailsViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks membership; what matters is the class key, which must match the
     * one in BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CatalogsProductDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
