/*
 * Registers ProductSearchViewModel with Hilt in two parts. The binding module maps the class name
 * to the view model in ViewModelComponent. The key module adds the same name to a string set in
 * ActivityRetainedComponent. Hilt uses that set to tell which view models it creates, then looks
 * the name up in the map.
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
    topLevelClass = ProductSearchViewModel.class
)
public final class ProductSearchViewModelHiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class ProductSearchViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ProductSearchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProductSearchViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the StringKey above character for character, or the key set and the map name
      // different classes.
      return "com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel";
    }
  }
}
