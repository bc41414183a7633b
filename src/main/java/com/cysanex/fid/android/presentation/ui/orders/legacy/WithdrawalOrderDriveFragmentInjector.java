/*
 * Entry point installed in the Hilt FragmentComponent for injecting a
 * WithdrawalOrderDriveFragment. LegacyOrdersHiltBaseFragment.inject casts the component to it.
 */
package com.cysanex.fid.android.presentation.ui.orders.legacy;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = WithdrawalOrderDriveFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface WithdrawalOrderDriveFragmentInjector {
  void injectWithdrawalOrderDriveFragment(WithdrawalOrderDriveFragment withdrawalOrderDriveFragment);
}
