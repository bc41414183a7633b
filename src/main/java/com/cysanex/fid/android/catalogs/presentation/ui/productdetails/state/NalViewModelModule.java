package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@nj.a_2(topLevelClass = CatalogsProductDetailsNalViewModel.class)
public final class NalViewModelModule {
  // Adds the view model's class name to the Hilt view model key set.
  @Xi.h_2
  @Zi.e_2(bj.b_2.class)
  public static final class NalViewModelKey {
    /**
     * This name must be identical to the map key on bindViewModel below, because the key set entry
     * selects that binding from the view model map.
     */
    @Dj.e_2
    @Xi.i_2
    @HiltViewModelMap.KeySet
    public static String nalViewModelName() {
      return "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal.CatalogsProductDetailsNalViewModel";
    }
  }

  // Binds the view model into the Hilt view model map under its class name.
  @Xi.h_2
  @Zi.e_2(bj.f_2.class)
  public abstract static class NalViewModelBinds {
    /**
     * Keep this string identical to nalViewModelName(), or the key set will not match the bound
     * view model.
     */
    @Dj.d_2
    @Dj.h_2("com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal.CatalogsProductDetailsNalViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CatalogsProductDetailsNalViewModel viewModel);
  }
}
