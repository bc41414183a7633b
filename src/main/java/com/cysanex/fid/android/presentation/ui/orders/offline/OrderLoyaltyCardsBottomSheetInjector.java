/*
 * Entry point installed in FragmentComponent for injecting an
 * OrderLoyaltyCardsBottomSheetDialogFragment. OrdersOfflineWidgetHiltBase.inject casts the
 * fragment component to this interface and calls it.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = OrderLoyaltyCardsBottomSheetDialogFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface OrderLoyaltyCardsBottomSheetInjector {
  void injectOrderLoyaltyCardsBottomSheet(
      OrderLoyaltyCardsBottomSheetDialogFragment orderLoyaltyCardsBottomSheetDialogFragment);
}
