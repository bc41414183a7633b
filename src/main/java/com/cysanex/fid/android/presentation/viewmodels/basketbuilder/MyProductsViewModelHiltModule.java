package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers MyProductsViewModel in Hilt's view model map.
 */
@nj.a_2(
    topLevelClass = MyProductsViewModel.class
)
public final class MyProductsViewModelHiltModule {
  @Xi.h_2
  @Zi.e_2(bj.b_2.class)
  public static final class MyProductsViewModelKeyModule {
    @Dj.e_2
    @Xi.i_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal MyProductsViewModel's fully qualified name and the string on the bind method
      // below, so both change together on a rename.
      return "com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyProductsViewModel";
    }
  }

  @Xi.h_2
  @Zi.e_2(bj.f_2.class)
  public abstract static class MyProductsViewModelBindsModule {
    @Dj.d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyProductsViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel bindMyProductsViewModel(MyProductsViewModel myProductsViewModel);
  }
}
