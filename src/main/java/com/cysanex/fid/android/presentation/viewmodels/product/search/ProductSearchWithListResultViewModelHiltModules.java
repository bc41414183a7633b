/*
 * Registers ProductSearchWithListResultViewModel with Hilt. The binding module adds it to the
 * ViewModelComponent's string-keyed ViewModel map, and the key module adds the same name to the
 * key set in ActivityRetainedComponent. Hilt checks the set before building the view model from
 * the map.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ProductSearchWithListResultViewModel.class
)
public final class ProductSearchWithListResultViewModelHiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class ProductSearchWithListResultViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchWithListResultViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        ProductSearchWithListResultViewModel vm);
  }

  /**
   * The key lives in ActivityRetainedComponent, so it is readable before any ViewModelComponent
   * has been created.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProductSearchWithListResultViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay identical to the StringKey on bindViewModel, or Hilt would find the name in the
      // set but no map entry for it.
      return "com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchWithListResultViewModel";
    }
  }
}
