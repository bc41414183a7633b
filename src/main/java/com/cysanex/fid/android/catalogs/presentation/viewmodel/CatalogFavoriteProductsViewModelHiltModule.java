/*
 * Registers CatalogFavoriteProductsViewModel with Hilt's view-model lookup through two nested
 * modules. The key module, installed in the activity-retained component, adds the class-name
 * string to the HiltViewModelMap key set. The binding module, installed in the view-model
 * component, maps the same string to the view-model instance.
 */
package com.cysanex.fid.android.catalogs.presentation.viewmodel;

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

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = CatalogFavoriteProductsViewModel.class
)
public final class CatalogFavoriteProductsViewModelHiltModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("KotlinInternal")
  public static final class CatalogFavoriteProductsViewModelKeyModule {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.catalogs.presentation.viewmodel.CatalogFavoriteProductsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("KotlinInternal")
  public abstract static class ViewModelBindingModule {
    /**
     * This StringKey must equal the string returned by provideViewModelKey. If the two differ, the
     * key set and the map no longer line up for this view model.
     */
    @IntoMap
    @StringKey("com.cysanex.fid.android.catalogs.presentation.viewmodel.CatalogFavoriteProductsViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bind(CatalogFavoriteProductsViewModel viewModel);
  }
}
