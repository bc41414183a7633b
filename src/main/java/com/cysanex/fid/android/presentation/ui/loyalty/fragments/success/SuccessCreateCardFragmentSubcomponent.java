package com.cysanex.fid.android.presentation.ui.loyalty.fragments.success;

@Zi.e_2(bj.c_2.class)
@nj.a_2(
    topLevelClass = SuccessCreateCardFragment.class
)
@pj.e_2
public interface SuccessCreateCardFragmentSubcomponent {
  /**
   * Fills the injected fields of the given SuccessCreateCardFragment.
   */
  void inject(SuccessCreateCardFragment fragment);
}
