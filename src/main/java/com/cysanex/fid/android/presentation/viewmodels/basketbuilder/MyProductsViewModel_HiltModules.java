/*
 * Registers MyProductsViewModel with Hilt's ViewModel lookup through two modules. BindsModule,
 * installed in ViewModelComponent, puts the ViewModel into a map keyed by its class. KeyModule,
 * installed in SingletonComponent, adds the same class key to a key set with the value true. The
 * outer class only groups the two modules.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MyProductsViewModel.class
)
public final class MyProductsViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private MyProductsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ViewModel as the ViewModel type under a class key that is held as a name,
     * so the class is not loaded just to build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyProductsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyProductsViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the key as present. It is the key that tells Hilt this ViewModel
     * exists.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MyProductsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
