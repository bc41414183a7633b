package com.cysanex.fid.android.account.presentation.ui;

import j00.a_2;

import l00.e_2;

@a_2(
    topLevelClass = AccountActivity.class
)
@vz.e_2({xz.a_2.class})
@e_2
public interface AccountActivity_GeneratedInjector {
  // Hilt_AccountActivity.inject casts its component to this interface. A component that does not
  // implement it fails that cast at runtime.
  void injectAccountActivity(AccountActivity accountActivity);
}
