package com.cysanex.fid.android.presentation.ui.orders.offline;

import Zi.e_2;

/**
 * OrdersOfflineWidgetHiltBase.inject() casts its component to this interface.
 */
@nj.a_2(
    topLevelClass = OrderLoyaltyCardsBottomSheetDialogFragment.class
)
@pj.e_2
@e_2(bj.c_2.class)
public interface OrderLoyaltyCardsBottomSheetInjector {
  void injectOrderLoyaltyCardsBottomSheet(
      OrderLoyaltyCardsBottomSheetDialogFragment orderLoyaltyCardsBottomSheetDialogFragment);
}
