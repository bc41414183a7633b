package com.cysanex.fid.android.checkout.presentation.viewmodels.slot;

import Xi.h_2;
import Xi.i_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@nj.a_2(
    topLevelClass = ServiceSlotViewModel.class
)
public final class ServiceSlotViewModelHiltModules {
  @h_2
  @Zi.e_2(bj.f_2.class)
  public abstract static class ViewModelBindingModule {
    /**
     * The map key is the view model's full class name written as a literal. Renaming or moving the
     * class requires updating it here and in provideViewModelKey.
     */
    @Dj.d_2
    @Dj.h_2("com.cysanex.fid.android.checkout.presentation.viewmodels.slot.ServiceSlotViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ServiceSlotViewModel vm);
  }

  @h_2
  @Zi.e_2(bj.b_2.class)
  public static final class ViewModelKeyModule {
    @Dj.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.checkout.presentation.viewmodels.slot.ServiceSlotViewModel";
    }
  }
}
