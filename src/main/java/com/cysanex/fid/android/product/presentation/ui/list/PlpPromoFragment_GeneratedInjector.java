package com.cysanex.fid.android.product.presentation.ui.list;

import j00.a_2;

import l00.e_2;

import xz.c_2;

/**
 * Declares the single method that fills a PlpPromoFragment; topLevelClass names that fragment.
 */
@a_2(
    topLevelClass = PlpPromoFragment.class
)
@e_2
@vz.e_2(c_2.class)
public interface PlpPromoFragment_GeneratedInjector {
  void injectPlpPromoFragment(PlpPromoFragment plpPromoFragment);
}
