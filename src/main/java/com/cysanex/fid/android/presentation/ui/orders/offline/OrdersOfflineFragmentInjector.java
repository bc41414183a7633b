/*
 * Entry point in FragmentComponent that OrdersOfflineHiltBase.inject casts the fragment component
 * to, so it can inject an OrdersOfflineFragment.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = OrdersOfflineFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface OrdersOfflineFragmentInjector {
  void injectOrdersOffline(OrdersOfflineFragment ordersOfflineFragment);
}
