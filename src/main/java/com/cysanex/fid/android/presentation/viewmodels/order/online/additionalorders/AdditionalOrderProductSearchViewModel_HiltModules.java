/*
 * Registers AdditionalOrderProductSearchViewModel with Hilt's ViewModel lookup through two modules
 * that must both be present. BindsModule puts the view model into the ViewModel map used inside a
 * ViewModelComponent. KeyModule adds the class to the key set in ActivityRetainedComponent, which
 * tells the ViewModel factory that the class can be injected.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = AdditionalOrderProductSearchViewModel.class)
public final class AdditionalOrderProductSearchViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private AdditionalOrderProductSearchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdditionalOrderProductSearchViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AdditionalOrderProductSearchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdditionalOrderProductSearchViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning of its own; the map entry's class key is what marks the view
      // model as injectable.
      return true;
    }
  }
}
