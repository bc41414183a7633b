/*
 * Wires ProductSearchWithListViewModel into Hilt. Its binding module binds it into the
 * ViewModelComponent's ViewModel map under its fully qualified name. Its key module contributes
 * that name to the key set in ActivityRetainedComponent, which Hilt consults before building the
 * view model from the map.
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
    topLevelClass = ProductSearchWithListViewModel.class
)
public final class ProductSearchWithListViewModelHiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class ProductSearchWithListViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchWithListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ProductSearchWithListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProductSearchWithListViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Keep this string equal to the StringKey above; a mismatch leaves the key set pointing at a
      // name with no map entry.
      return "com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchWithListViewModel";
    }
  }
}
