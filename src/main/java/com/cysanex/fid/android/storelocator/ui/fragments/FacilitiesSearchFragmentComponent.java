package com.cysanex.fid.android.storelocator.ui.fragments;

import nj.a_2;

@a_2(
    topLevelClass = FacilitiesSearchFragment.class
)
@Zi.e_2(bj.c_2.class)
@pj.e_2
public interface FacilitiesSearchFragmentComponent {
  /**
   * Sets the fragment's injected fields. HiltFacilitiesBaseFragment.inject() calls it once per
   * fragment.
   */
  void inject(FacilitiesSearchFragment facilitiesSearchFragment);
}
