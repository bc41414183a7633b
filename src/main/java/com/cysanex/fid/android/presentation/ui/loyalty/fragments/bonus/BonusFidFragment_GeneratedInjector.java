package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus;

import j00.a_2;

import l00.e_2;

import xz.c_2;

@a_2(topLevelClass = BonusFidFragment.class)
@e_2
@vz.e_2(c_2.class)
public interface BonusFidFragment_GeneratedInjector {
  /**
   * Invoked only from Hilt_BonusFidFragment.inject(), which runs it at most once per fragment.
   */
  void injectBonusFidFragment(BonusFidFragment bonusFidFragment);
}
