package com.cysanex.fid.android.presentation.ui.home;

import j00.a_2;

import l00.e_2;

import xz.c_2;

@a_2(topLevelClass = HomePageFragment.class)
@e_2
@vz.e_2(c_2.class)
public interface HomePageFragment_GeneratedInjector {
  /**
   * Called once per fragment, guarded by the injected flag.
   */
  void injectHomePageFragment(HomePageFragment homePageFragment);
}
