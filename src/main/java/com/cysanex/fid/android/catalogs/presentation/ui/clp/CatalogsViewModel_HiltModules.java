/*
 * Registers CatalogsViewModel with Hilt's view-model lookup through two nested Dagger modules.
 * KeyModule is installed in the activity-retained component and adds a true entry, keyed by the
 * class, to the key set, which marks that a Hilt view model of this type exists. BindsModule is
 * installed in the view-model component and binds the concrete class to ViewModel in the map Hilt
 * uses to create it.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp;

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
    topLevelClass = CatalogsViewModel.class
)
public final class CatalogsViewModel_HiltModules {
  private CatalogsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CatalogsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CatalogsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CatalogsViewModel vm);
  }
}
