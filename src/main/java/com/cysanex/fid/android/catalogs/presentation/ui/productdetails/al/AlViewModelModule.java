package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = CatalogsProductDetailsAlViewModel.class)
public final class AlViewModelModule {
  // Adds the view model's class name to the Hilt view model key set.
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AlViewModelKey {
    /**
     * This name must be identical to the map key on bindViewModel below. The key set entry is what
     * selects that binding from the view model map.
     */
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String alViewModelName() {
      return "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al.CatalogsProductDetailsAlViewModel";
    }
  }

  // Binds the view model into the Hilt view model map under its class name.
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class AlViewModelBinds {
    /**
     * Keep this string identical to alViewModelName(), or the key set will not match the bound
     * view model.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al.CatalogsProductDetailsAlViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CatalogsProductDetailsAlViewModel viewModel);
  }
}
