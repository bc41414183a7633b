package com.cysanex.fid.android.presentation.viewmodels.checkout.substitution;

import Xi.h_2;
import Xi.i_2;

import Zi.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * The key string below and the name in the binding annotation are both the view model's fully
 * qualified class name. Renaming or moving the class means changing both literals together.
 */
@nj.a_2(topLevelClass = SubstitutionBottomSheetViewModel.class)
public final class SubstitutionBottomSheetHiltModule {
  // Binds the view model into the Hilt view model map under its class name.
  @h_2
  @e_2(bj.f_2.class)
  public abstract static class ViewModelBindingModule {
    @Dj.d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.checkout.substitution.SubstitutionBottomSheetViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SubstitutionBottomSheetViewModel viewModel);
  }

  // Contributes the view model's class name to the Hilt key set.
  @h_2
  @e_2(bj.b_2.class)
  public static final class ViewModelKeyModule {
    @Dj.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.substitution.SubstitutionBottomSheetViewModel";
    }
  }
}
