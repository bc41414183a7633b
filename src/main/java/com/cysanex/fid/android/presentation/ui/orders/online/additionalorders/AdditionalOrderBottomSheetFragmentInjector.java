package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders;

import Zi.e_2;

/**
 * The fragment base casts its component to this interface, so the component must implement it.
 */
@e_2(bj.c_2.class)
@nj.a_2(topLevelClass = AdditionalOrderBottomSheetFragment.class)
@pj.e_2
public interface AdditionalOrderBottomSheetFragmentInjector {
  void inject(AdditionalOrderBottomSheetFragment fragment);
}
