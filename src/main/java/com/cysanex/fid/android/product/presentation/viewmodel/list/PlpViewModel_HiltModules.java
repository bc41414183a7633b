/*
 * Registers PlpViewModel with Hilt through two Dagger modules. The ViewModelComponent module binds
 * the view model into the Hilt view-model map under a lazy class key. The
 * ActivityRetainedComponent module puts the same class key into the map's key set, so the class is
 * known before any view model is created.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list;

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
    topLevelClass = PlpViewModel.class
)
public final class PlpViewModel_HiltModules {
  private PlpViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlpViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data; only the presence of the PlpViewModel key in the key set
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
