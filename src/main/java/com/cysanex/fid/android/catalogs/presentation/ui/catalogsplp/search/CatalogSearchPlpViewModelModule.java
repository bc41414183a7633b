/*
 * Registers CatalogSearchPlpViewModel with Hilt in two parts. One binds it into the ViewModel map
 * of ViewModelComponent under the class's fully qualified name. The other adds the same name to
 * the key set in ActivityRetainedComponent.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
    topLevelClass = CatalogSearchPlpViewModel.class
)
public final class CatalogSearchPlpViewModelModule {
  @Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public abstract static class CatalogSearchPlpViewModelBindsModule {
    /**
     * This StringKey must match the string in provideViewModelKey exactly; if the two drift apart,
     * the key set and the map no longer name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search.CatalogSearchPlpViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CatalogSearchPlpViewModel viewModel);
  }

  @Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class CatalogSearchPlpViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search.CatalogSearchPlpViewModel";
    }
  }
}
