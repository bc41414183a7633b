package com.cysanex.fid.android.product.presentation.ui.list;

import j00.a_2;

import l00.e_2;

import xz.c_2;

/**
 * Declares the single method that fills a PlpSearchFragment; topLevelClass names that fragment.
 */
@a_2(
    topLevelClass = PlpSearchFragment.class
)
@e_2
@vz.e_2(c_2.class)
public interface PlpSearchFragment_GeneratedInjector {
  void injectPlpSearchFragment(PlpSearchFragment plpSearchFragment);
}
