package com.cysanex.fid.android.presentation.viewmodels.account.home;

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
    topLevelClass = AccountMenuViewModel.class
)
public final class AccountMenuViewModel_HiltModules {
  private AccountMenuViewModel_HiltModules() {
  }

  @e_2(xz.f_2.class)
  @h_2
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @tz.a_2
    @d_2
    @f_2(AccountMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountMenuViewModel vm);
  }

  @e_2(b_2.class)
  @h_2
  public static final class KeyModule {
    private KeyModule() {
    }

    @i_2
    @d_2
    @f_2(AccountMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this key in the key set matters. The returned value is always true.
      return true;
    }
  }
}
