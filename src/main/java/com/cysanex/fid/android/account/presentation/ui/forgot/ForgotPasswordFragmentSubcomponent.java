package com.cysanex.fid.android.account.presentation.ui.forgot;

import Zi.e_2;

import bj.c_2;

import nj.a_2;

/**
 * Dagger entry point for ForgotPasswordFragment; its only member injects the fields of a fragment
 * instance.
 */
@a_2(
    topLevelClass = ForgotPasswordFragment.class
)
@e_2(c_2.class)
@pj.e_2
public interface ForgotPasswordFragmentSubcomponent {
  void inject(ForgotPasswordFragment fragment);
}
