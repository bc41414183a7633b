package com.cysanex.fid.android.presentation.ui.orders;

import j00.OriginatingElement;

import l00.GeneratedEntryPoint;

import vz.InstallIn;

import xz.FragmentComponent;

/**
 * Hilt_OrdersFragment casts its component to this entry point to inject OrdersFragment.
 */
@OriginatingElement(
    topLevelClass = OrdersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrdersFragment_GeneratedInjector {
  void injectOrdersFragment(OrdersFragment ordersFragment);
}
