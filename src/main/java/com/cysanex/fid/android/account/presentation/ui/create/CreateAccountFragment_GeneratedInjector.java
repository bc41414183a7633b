package com.cysanex.fid.android.account.presentation.ui.create;

import j00.a_2;

import l00.e_2;

import xz.c_2;

@a_2(
    topLevelClass = CreateAccountFragment.class
)
@vz.e_2({c_2.class})
@e_2
public interface CreateAccountFragment_GeneratedInjector {
  // Hilt_CreateAccountFragment.inject casts its component to this interface before calling this
  // method.
  void injectCreateAccountFragment(CreateAccountFragment createAccountFragment);
}
