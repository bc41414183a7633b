package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers BasketBuilderDepartmentViewModel with Hilt's view model map through the two nested
 * modules.
 */
@nj.a_2(
    topLevelClass = BasketBuilderDepartmentViewModel.class
)
public final class BasketBuilderDepartmentHiltModule {
  @Xi.h_2
  @Zi.e_2(bj.b_2.class)
  public static final class BasketBuilderDepartmentKeyModule {
    @Dj.e_2
    @Xi.i_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the view model's fully qualified name and to the string on the bind
      // method, so all of them change together.
      return "com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentViewModel";
    }
  }

  @Xi.h_2
  @Zi.e_2(bj.f_2.class)
  public abstract static class BasketBuilderDepartmentBindsModule {
    @Dj.d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel
        bindBasketBuilderDepartmentViewModel(
        BasketBuilderDepartmentViewModel basketBuilderDepartmentViewModel);
  }
}
