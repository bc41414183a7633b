package com.cysanex.fid.android.presentation.viewmodels.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import j00.a_2;

import tz.h_2;
import tz.i_2;

import vz.e_2;

import xz.b_2;

import z00.d_2;
import z00.f_2;

@a_2(
    topLevelClass = CheckoutConfirmationViewModel.class
)
public final class CheckoutConfirmationViewModel_HiltModules {
  private CheckoutConfirmationViewModel_HiltModules() {
  }

  @h_2
  @e_2(xz.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @tz.a_2
    @d_2
    @HiltViewModelMap
    @f_2(CheckoutConfirmationViewModel.class)
    public abstract ViewModel binds(CheckoutConfirmationViewModel vm);
  }

  @h_2
  @e_2(b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @i_2
    @d_2
    @HiltViewModelMap.KeySet
    @f_2(CheckoutConfirmationViewModel.class)
    public static boolean provide() {
      // The key set uses only the entry's key. This method returns only true.
      return true;
    }
  }
}
