/*
 * Registers ShoppingListViewModel with Hilt's ViewModel support in two halves. BindsModule,
 * installed in ViewModelComponent, maps the class key to the view model instance. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key with the value true to the key
 * set that marks the class as injectable.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.shopping;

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
    topLevelClass = ShoppingListViewModel.class
)
public final class ShoppingListViewModel_HiltModules {
  private ShoppingListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShoppingListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShoppingListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShoppingListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
