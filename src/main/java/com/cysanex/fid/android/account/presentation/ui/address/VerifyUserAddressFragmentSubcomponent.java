package com.cysanex.fid.android.account.presentation.ui.address;

import Zi.e_2;

/**
 * Hilt_VerifyUserAddressFragment.inject() casts its generated component to this type.
 */
@e_2(bj.c_2.class)
@nj.a_2(
    topLevelClass = VerifyUserAddressFragment.class
)
@pj.e_2
public interface VerifyUserAddressFragmentSubcomponent {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(VerifyUserAddressFragment param);
}
