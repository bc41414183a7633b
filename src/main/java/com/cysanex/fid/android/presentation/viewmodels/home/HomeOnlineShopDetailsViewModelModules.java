/*
 * Hilt modules that register HomeOnlineShopDetailsViewModel: one adds its fully qualified class
 * name to the view model key set, the other binds the instance into the view model map under that
 * same string.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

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
    topLevelClass = HomeOnlineShopDetailsViewModel.class
)
public final class HomeOnlineShopDetailsViewModelModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must match the StringKey on bindViewModel character for character; both strings identify
      // the same view model.
      return "com.cysanex.fid.android.presentation.viewmodels.home.HomeOnlineShopDetailsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * Binds exposes the view model as ViewModel in the map; no construction logic of its own runs
     * here.
     */
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.home.HomeOnlineShopDetailsViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HomeOnlineShopDetailsViewModel vm);
  }
}
