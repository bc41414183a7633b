package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import j00.a_2;

import tz.h_2;
import tz.i_2;

import vz.e_2;

import xz.b_2;

import z00.d_2;
import z00.f_2;

/**
 * Groups the two modules that register ShopperAgentViewModel with Hilt's ViewModel lookup. The
 * private constructor keeps this holder from being instantiated.
 */
@a_2(
    topLevelClass = ShopperAgentViewModel.class
)
public final class ShopperAgentViewModel_HiltModules {
  private ShopperAgentViewModel_HiltModules() {
  }

  @h_2
  @e_2({xz.f_2.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Contributes ShopperAgentViewModel to the HiltViewModelMap under its ViewModel supertype.
    @tz.a_2
    @d_2
    @f_2(ShopperAgentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopperAgentViewModel vm);
  }

  @h_2
  @e_2({b_2.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    // Only the entry's presence in the key set matters; the value is always true.
    @i_2
    @d_2
    @f_2(ShopperAgentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
