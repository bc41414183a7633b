package com.cysanex.fid.android.storelocator.viewmodels;

import Dj.d_2;

import Xi.h_2;
import Xi.i_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@nj.a_2(
    topLevelClass = FacilitiesSearchViewModel.class
)
public final class FacilitiesSearchViewModelModule {
  @h_2
  @Zi.e_2(bj.f_2.class)
  public abstract static class FacilitiesSearchViewModelBindsModule {
    /**
     * This map key must equal the string returned by provideKey, or the ViewModel cannot be looked
     * up by its key.
     */
    @d_2
    @Dj.h_2("com.cysanex.fid.android.storelocator.viewmodels.FacilitiesSearchViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FacilitiesSearchViewModel vm);
  }

  @h_2
  @Zi.e_2(bj.b_2.class)
  public static final class FacilitiesSearchViewModelKeyModule {
    @Dj.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Fully qualified class name. It must change together with the key on bindViewModel if the
      // class moves or is renamed.
      return "com.cysanex.fid.android.storelocator.viewmodels.FacilitiesSearchViewModel";
    }
  }
}
