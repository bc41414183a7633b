package com.cysanex.fid.android.account.presentation.ui.account;

import j00.a_2;

import l00.e_2;

import xz.c_2;

@a_2(
    topLevelClass = AccountFragment.class
)
@vz.e_2({c_2.class})
@e_2
public interface AccountFragment_GeneratedInjector {
  // Hilt_AccountFragment.inject casts its component to this interface and calls this method.
  void injectAccountFragment(AccountFragment accountFragment);
}
