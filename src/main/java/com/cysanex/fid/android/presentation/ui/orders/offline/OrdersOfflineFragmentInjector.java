package com.cysanex.fid.android.presentation.ui.orders.offline;

import Zi.e_2;

/**
 * OrdersOfflineHiltBase.inject() casts its component to this interface.
 */
@nj.a_2(
    topLevelClass = OrdersOfflineFragment.class
)
@pj.e_2
@e_2(bj.c_2.class)
public interface OrdersOfflineFragmentInjector {
  void injectOrdersOffline(OrdersOfflineFragment ordersOfflineFragment);
}
