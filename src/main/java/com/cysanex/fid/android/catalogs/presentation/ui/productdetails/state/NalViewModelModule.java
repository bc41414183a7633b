package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = CatalogsProductDetailsNalViewModel.class)
public final class NalViewModelModule {
  // Adds the view model's class name to the Hilt view model key set.
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class NalViewModelKey {
    /**
     * This name must be identical to the map key on bindViewModel below, because the key set entry
     * selects that binding from the view model map.
     */
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String nalViewModelName() {
      return "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.CatalogsProductDetailsNalViewModel";
    }
  }

  // Binds the view model into the Hilt view model map under its class name.
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class NalViewModelBinds {
    /**
     * Keep this string identical to nalViewModelName(), or the key set will not match the bound
     * view model.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.CatalogsProductDetailsNalViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CatalogsProductDetailsNalViewModel viewModel);
  }
}
