/*
 * Declares the entry point installed in the fragment component; OrdersSuccessHandleFragmentBase
 * casts its component to this type and calls the one method to inject OrdersSuccessHandleFragment.
 */
package com.cysanex.fid.android.presentation.ui.orders;

import installation.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import injection.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrdersSuccessHandleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrdersSuccessHandleFragmentComponent {
  void injectOrdersSuccessHandleFragment(OrdersSuccessHandleFragment fragment);
}
