package com.cysanex.fid.android.account.presentation.ui.account;

import Zi.e_2;

/**
 * Hilt_AccountFragment.inject() casts its generated component to this type.
 */
@e_2(bj.c_2.class)
@nj.a_2(
    topLevelClass = AccountFragment.class
)
@pj.e_2
public interface AccountFragmentSubcomponent {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(AccountFragment param);
}
