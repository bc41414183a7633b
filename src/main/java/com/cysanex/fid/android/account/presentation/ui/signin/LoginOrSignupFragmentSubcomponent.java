package com.cysanex.fid.android.account.presentation.ui.signin;

import Zi.e_2;

import bj.c_2;

import nj.a_2;

@a_2(
    topLevelClass = LoginOrSignupFragment.class
)
@e_2(c_2.class)
@pj.e_2
public interface LoginOrSignupFragmentSubcomponent {
  /**
   * Called only from HiltLoginOrSignupFragmentBase.inject, which runs it at most once per
   * instance.
   */
  void inject(LoginOrSignupFragment fragment);
}
