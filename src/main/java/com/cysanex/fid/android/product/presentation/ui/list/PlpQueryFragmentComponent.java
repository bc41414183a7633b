package com.cysanex.fid.android.product.presentation.ui.list;

@nj.a_2(
    topLevelClass = PlpQueryFragment.class
)
@Zi.e_2(bj.c_2.class)
@pj.e_2
public interface PlpQueryFragmentComponent {
  /**
   * Fills the injected fields of a PlpQueryFragment. PlpQueryFragmentBase calls it only once.
   */
  void inject(PlpQueryFragment plpQueryFragment);
}
