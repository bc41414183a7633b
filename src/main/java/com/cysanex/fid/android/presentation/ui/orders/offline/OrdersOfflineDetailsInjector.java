/*
 * FragmentComponent entry point that OrdersOfflineDetailsHiltBase.inject uses to inject an
 * OrdersOfflineDetailsFragment after casting the component to this interface.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = OrdersOfflineDetailsFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface OrdersOfflineDetailsInjector {
  void injectOrdersOfflineDetails(OrdersOfflineDetailsFragment ordersOfflineDetailsFragment);
}
