package com.cysanex.fid.android.account.presentation.ui.signin;

import j00.a_2;

import l00.e_2;

import xz.c_2;

@a_2(
   topLevelClass = LoginOrSignupFragment.class
)
@e_2
@vz.e_2(c_2.class)
public interface LoginOrSignupFragment_GeneratedInjector {
   /**
    * Injects LoginOrSignupFragment's fields. It is called once per instance from
    * Hilt_LoginOrSignupFragment.inject.
    */
   void injectLoginOrSignupFragment(LoginOrSignupFragment fragment);
}
