package com.cysanex.fid.android.presentation.ui.myproducts;

@Zi.e_2(bj.c_2.class)
@nj.a_2(
    topLevelClass = BasketBuilderFragment.class
)
@pj.e_2
public interface BasketBuilderFragmentSubcomponent {
  /**
   * Fills the injected fields of the given BasketBuilderFragment.
   */
  void inject(BasketBuilderFragment fragment);
}
