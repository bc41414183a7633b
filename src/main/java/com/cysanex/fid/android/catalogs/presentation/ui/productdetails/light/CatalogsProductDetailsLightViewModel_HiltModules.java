/*
 * Registers CatalogsProductDetailsLightViewModel with Hilt's view model lookup through two map
 * multibindings that share the same class key. BindsModule, installed in ViewModelComponent, maps
 * that key to the view model itself. KeyModule, installed in ActivityRetainedComponent,
 * contributes only the key with a true marker, so the set of known keys exists in the longer-lived
 * component.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light;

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
    topLevelClass = CatalogsProductDetailsLightViewModel.class
)
public final class CatalogsProductDetailsLightViewModel_HiltModules {
  private CatalogsProductDetailsLightViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key here must be the same as KeyModule's so the key set and the instance map
     * describe the same view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CatalogsProductDetailsLightViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CatalogsProductDetailsLightViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant true; only the map key carries information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CatalogsProductDetailsLightViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
