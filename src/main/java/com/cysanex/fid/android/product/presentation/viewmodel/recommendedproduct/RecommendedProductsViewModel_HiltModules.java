/*
 * Registers RecommendedProductsViewModel with Hilt's view-model lookup through two modules:
 * BindsModule, installed in ViewModelComponent, adds the view model to a map of ViewModel bindings
 * keyed by its class, and KeyModule, installed in ActivityRetainedComponent, adds a true entry
 * under the same class key to the set of view-model keys.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RecommendedProductsViewModel.class
)
public final class RecommendedProductsViewModel_HiltModules {
  /**
   * Private constructor, so the outer class cannot be instantiated from outside; it only holds the
   * two nested modules.
   */
  private RecommendedProductsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @IntoMap
    @Binds
    @LazyClassKey(RecommendedProductsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecommendedProductsViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoMap
    @Provides
    @LazyClassKey(RecommendedProductsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
