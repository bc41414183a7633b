package com.cysanex.fid.android.presentation.viewmodels.order.refund;

import androidx.lifecycle.ViewModel;

import j00.a_2;

import tz.h_2;
import tz.i_2;

import vz.e_2;

import xz.b_2;

import z00.d_2;
import z00.f_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@a_2(
    topLevelClass = OrderRefundViewModel.class
)
public final class OrderRefundViewModel_HiltModules {
  /**
   * Never instantiated; only the nested modules are used.
   */
  private OrderRefundViewModel_HiltModules() {
  }

  @h_2
  @e_2(xz.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @tz.a_2
    @d_2
    @f_2(OrderRefundViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderRefundViewModel vm);
  }

  @h_2
  @e_2(b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @i_2
    @d_2
    @f_2(OrderRefundViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the class key is what registers the view model in the key set.
      return true;
    }
  }
}
