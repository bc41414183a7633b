/*
 * Entry point installed in the fragment component; Hilt_OrdersFragment casts its component to this
 * interface and calls injectOrdersFragment to fill an OrdersFragment's fields.
 */
package com.cysanex.fid.android.presentation.ui.orders;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = OrdersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrdersFragment_GeneratedInjector {
  void injectOrdersFragment(OrdersFragment ordersFragment);
}
