package com.cysanex.fid.android.product.presentation.ui.list;

@nj.a_2(
    topLevelClass = PlpPromoFragment.class
)
@Zi.e_2(bj.c_2.class)
@pj.e_2
public interface PlpPromoFragmentComponent {
  /**
   * Fills the injected fields of a PlpPromoFragment. PlpPromoFragmentBase calls it only once.
   */
  void inject(PlpPromoFragment plpPromoFragment);
}
