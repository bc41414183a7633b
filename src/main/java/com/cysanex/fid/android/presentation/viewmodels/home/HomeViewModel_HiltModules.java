package com.cysanex.fid.android.presentation.viewmodels.home;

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
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
  /**
   * Private constructor, so this holder is never instantiated.
   */
  private HomeViewModel_HiltModules() {
  }

  @h_2
  @e_2(b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers HomeViewModel in the key set. Only the presence of the entry matters; the value is
     * always true.
     */
    @i_2
    @d_2
    @f_2(HomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @h_2
  @e_2(xz.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body; HomeViewModel is exposed as ViewModel under its class key.
     */
    @tz.a_2
    @d_2
    @f_2(HomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
