package com.cysanex.fid.android.product.presentation.ui.list;

@nj.a_2(
    topLevelClass = PlpSearchFragment.class
)
@Zi.e_2(bj.c_2.class)
@pj.e_2
public interface PlpSearchFragmentComponent {
  /**
   * Fills the injected fields of a PlpSearchFragment. PlpSearchFragmentBase calls it only once.
   */
  void inject(PlpSearchFragment plpSearchFragment);
}
