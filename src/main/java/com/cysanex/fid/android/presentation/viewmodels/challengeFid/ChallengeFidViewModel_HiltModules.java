/*
 * Registers ChallengeFidViewModel with Hilt's ViewModel lookup through two modules. BindsModule,
 * installed in ViewModelComponent, maps the class key to the ViewModel. KeyModule adds the same
 * class key to a key set with the value true. Here KeyModule is installed in
 * ActivityRetainedComponent, whereas MyProductsViewModel's KeyModule uses SingletonComponent, so
 * each key set entry belongs to the component its module is installed in.
 */
package com.cysanex.fid.android.presentation.viewmodels.challengeFid;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChallengeFidViewModel.class
)
public final class ChallengeFidViewModel_HiltModules {
  private ChallengeFidViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ViewModel as the ViewModel type under a class key held by name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChallengeFidViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeFidViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the key as present.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ChallengeFidViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
