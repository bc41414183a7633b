/*
 * Declares the fragment-scoped entry point whose single method OrdersFragmentBase calls on attach
 * to fill the injectable fields of OrdersFragment.
 */
package com.cysanex.fid.android.presentation.ui.orders;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrdersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrdersFragmentComponent {
  void injectOrdersFragment(OrdersFragment fragment);
}
