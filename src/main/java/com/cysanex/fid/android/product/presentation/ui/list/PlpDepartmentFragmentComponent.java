package com.cysanex.fid.android.product.presentation.ui.list;

@nj.a_2(
    topLevelClass = PlpDepartmentFragment.class
)
@Zi.e_2(bj.c_2.class)
@pj.e_2
public interface PlpDepartmentFragmentComponent {
  /**
   * Fills the injected fields of a PlpDepartmentFragment. PlpDepartmentFragmentBase calls it only
   * once.
   */
  void inject(PlpDepartmentFragment plpDepartmentFragment);
}
