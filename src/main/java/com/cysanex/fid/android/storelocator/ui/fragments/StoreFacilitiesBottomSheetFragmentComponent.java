package com.cysanex.fid.android.storelocator.ui.fragments;

import nj.a_2;

@a_2(
    topLevelClass = StoreFacilitiesBottomSheetFragment.class
)
@Zi.e_2(bj.c_2.class)
@pj.e_2
public interface StoreFacilitiesBottomSheetFragmentComponent {
  /**
   * Sets the bottom sheet's injected fields. HiltBottomSheetBaseFragment.inject() calls it once
   * per fragment.
   */
  void inject(StoreFacilitiesBottomSheetFragment storeFacilitiesBottomSheetFragment);
}
