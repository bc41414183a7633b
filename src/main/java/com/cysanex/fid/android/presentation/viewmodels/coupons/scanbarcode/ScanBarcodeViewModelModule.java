package com.cysanex.fid.android.presentation.viewmodels.coupons.scanbarcode;

import Dj.d_2;

import Xi.h_2;
import Xi.i_2;

import Zi.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers ScanBarcodeViewModel in the Hilt view model map and in its key set.
 */
@nj.a_2(
    topLevelClass = ScanBarcodeViewModel.class
)
public final class ScanBarcodeViewModelModule {
  @h_2
  @e_2(bj.f_2.class)
  public abstract static class ScanBarcodeViewModelBindingModule {
    @Xi.a_2
    @d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.coupons.scanbarcode.ScanBarcodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ScanBarcodeViewModel viewModel);
  }

  @h_2
  @e_2(bj.b_2.class)
  public static final class ScanBarcodeViewModelKeyModule {
    @i_2
    @Dj.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the map key string above and the class's fully qualified name. Renaming or
      // moving the class means updating both strings.
      return "com.cysanex.fid.android.presentation.viewmodels.coupons.scanbarcode.ScanBarcodeViewModel";
    }
  }
}
