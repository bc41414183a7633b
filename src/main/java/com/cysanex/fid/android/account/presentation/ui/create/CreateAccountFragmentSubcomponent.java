package com.cysanex.fid.android.account.presentation.ui.create;

import Zi.e_2;

/**
 * Hilt_CreateAccountFragment.inject() casts its generated component to this type.
 */
@e_2(bj.c_2.class)
@nj.a_2(
    topLevelClass = CreateAccountFragment.class
)
@pj.e_2
public interface CreateAccountFragmentSubcomponent {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(CreateAccountFragment param);
}
