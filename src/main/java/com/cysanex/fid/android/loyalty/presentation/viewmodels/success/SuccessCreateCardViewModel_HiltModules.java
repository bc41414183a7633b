/*
 * Registers SuccessCreateCardViewModel with Hilt's view model support through two nested modules
 * keyed by the same lazy class key. BindsModule, in ViewModelComponent, puts the view model into
 * the map of ViewModel bindings. KeyModule, in ActivityRetainedComponent, adds a true entry under
 * that key to the key set marking the class as a Hilt view model. The outer class only holds the
 * two modules and cannot be instantiated.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.success;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SuccessCreateCardViewModel.class
)
public final class SuccessCreateCardViewModel_HiltModules {
  private SuccessCreateCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SuccessCreateCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SuccessCreateCardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SuccessCreateCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
