package com.cysanex.fid.android.presentation.ui.orders.legacy;

import Zi.e_2;

/**
 * LegacyOrdersHiltBaseFragment.inject() casts its component to this interface.
 */
@nj.a_2(
    topLevelClass = WithdrawalOrderDriveFragment.class
)
@pj.e_2
@e_2(bj.c_2.class)
public interface WithdrawalOrderDriveFragmentInjector {
  void injectWithdrawalOrderDriveFragment(WithdrawalOrderDriveFragment withdrawalOrderDriveFragment);
}
