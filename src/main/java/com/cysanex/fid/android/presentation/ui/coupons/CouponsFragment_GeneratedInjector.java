package com.cysanex.fid.android.presentation.ui.coupons;

import j00.a_2;

import l00.e_2;

import xz.c_2;

@a_2(topLevelClass = CouponsFragment.class)
@e_2
@vz.e_2(c_2.class)
public interface CouponsFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, because inject() sets its flag first.
   */
  void injectCouponsFragment(CouponsFragment couponsFragment);
}
