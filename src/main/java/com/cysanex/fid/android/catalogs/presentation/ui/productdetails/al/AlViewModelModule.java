package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@nj.a_2(topLevelClass = CatalogsProductDetailsAlViewModel.class)
public final class AlViewModelModule {
  // Adds the view model's class name to the Hilt view model key set.
  @Xi.h_2
  @Zi.e_2(bj.b_2.class)
  public static final class AlViewModelKey {
    /**
     * This name must be identical to the map key on bindViewModel below. The key set entry is what
     * selects that binding from the view model map.
     */
    @Dj.e_2
    @Xi.i_2
    @HiltViewModelMap.KeySet
    public static String alViewModelName() {
      return "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al.CatalogsProductDetailsAlViewModel";
    }
  }

  // Binds the view model into the Hilt view model map under its class name.
  @Xi.h_2
  @Zi.e_2(bj.f_2.class)
  public abstract static class AlViewModelBinds {
    /**
     * Keep this string identical to alViewModelName(), or the key set will not match the bound
     * view model.
     */
    @Dj.d_2
    @Dj.h_2("com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al.CatalogsProductDetailsAlViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CatalogsProductDetailsAlViewModel viewModel);
  }
}
