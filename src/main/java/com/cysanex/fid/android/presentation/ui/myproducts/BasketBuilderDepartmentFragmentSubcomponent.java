package com.cysanex.fid.android.presentation.ui.myproducts;

@Zi.e_2(bj.c_2.class)
@nj.a_2(
    topLevelClass = BasketBuilderDepartmentFragment.class
)
@pj.e_2
public interface BasketBuilderDepartmentFragmentSubcomponent {
  /**
   * Fills the injected fields of the given BasketBuilderDepartmentFragment.
   */
  void inject(BasketBuilderDepartmentFragment fragment);
}
