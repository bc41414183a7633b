/*
 * Registers PromotionsViewModel with Hilt's view model machinery through two nested modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into the ViewModel map under
 * its class key. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the
 * key set, marking the class as one Hilt can create.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels;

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
    topLevelClass = PromotionsViewModel.class
)
public final class PromotionsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private PromotionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected PromotionsViewModel as a ViewModel, keyed lazily by its class in the
     * HiltViewModelMap.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PromotionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PromotionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence matters; the value is a constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PromotionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
