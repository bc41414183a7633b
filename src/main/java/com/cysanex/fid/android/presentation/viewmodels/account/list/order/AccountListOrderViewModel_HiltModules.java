package com.cysanex.fid.android.presentation.viewmodels.account.list.order;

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
    topLevelClass = AccountListOrderViewModel.class
)
public final class AccountListOrderViewModel_HiltModules {
  private AccountListOrderViewModel_HiltModules() {
  }

  @e_2(xz.f_2.class)
  @h_2
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @tz.a_2
    @d_2
    @f_2(AccountListOrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountListOrderViewModel vm);
  }

  @e_2(b_2.class)
  @h_2
  public static final class KeyModule {
    private KeyModule() {
    }

    @i_2
    @d_2
    @f_2(AccountListOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set is used. The returned value is always true.
      return true;
    }
  }
}
