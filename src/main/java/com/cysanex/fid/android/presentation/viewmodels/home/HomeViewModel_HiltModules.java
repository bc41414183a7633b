/*
 * Registers HomeViewModel with Hilt's view-model lookup through two Dagger modules keyed by the
 * HomeViewModel class. KeyModule, installed in the activity-retained component, adds the class to
 * the key set. BindsModule, installed in the view-model component, maps that same key to the
 * injected HomeViewModel, exposed as ViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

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
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, since the outer class only groups the two nested
   * modules.
   */
  private HomeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method is abstract, so no body runs. Dagger supplies a HomeViewModel, built through
     * HomeViewModel_Factory, wherever the ViewModel map entry for this key is requested.
     */
    @dagger.Binds
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
