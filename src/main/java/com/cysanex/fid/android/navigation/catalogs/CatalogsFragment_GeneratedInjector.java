package com.cysanex.fid.android.navigation.catalogs;

import j00.a_2;

import l00.e_2;

import xz.c_2;

@a_2(
    topLevelClass = CatalogsFragment.class
)
@e_2
@vz.e_2(c_2.class)
public interface CatalogsFragment_GeneratedInjector {
  /**
   * Called by Hilt_CatalogsFragment.inject(), at most once per fragment because of its injected
   * flag.
   */
  void injectCatalogsFragment(CatalogsFragment catalogsFragment);
}
