/*
 * Registers ScanlibLoadingViewModel with Hilt's view model lookup through two modules keyed by the
 * same class. BindsModule, installed in the ViewModelComponent, binds the view model into the map
 * of ViewModel instances. KeyModule, installed in the ActivityRetainedComponent, records the class
 * in the key set.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.loading;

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
    topLevelClass = ScanlibLoadingViewModel.class
)
public final class ScanlibLoadingViewModel_HiltModules {
  private ScanlibLoadingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScanlibLoadingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScanlibLoadingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the class as present in the key set. The LazyClassKey is what
     * identifies the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ScanlibLoadingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
