package com.cysanex.fid.android.account.presentation.ui.success;

import Zi.e_2;

import bj.c_2;

import nj.a_2;

@a_2(
    topLevelClass = AccountUpdateSuccessFragment.class
)
@e_2(c_2.class)
@pj.e_2
public interface AccountUpdateSuccessFragmentSubcomponent {
  /**
   * Dagger entry point that fills the injected fields of an AccountUpdateSuccessFragment.
   */
  void inject(AccountUpdateSuccessFragment fragment);
}
