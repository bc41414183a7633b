package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create;

import j00.a_2;

import l00.e_2;

import xz.c_2;

@a_2(
    topLevelClass = CreateOrAttachCardFragment.class
)
@e_2
@vz.e_2(c_2.class)
public interface CreateOrAttachCardFragment_GeneratedInjector {
  /**
   * Hilt_CreateOrAttachCardFragment.inject casts its component to this type and calls this at most
   * once per fragment.
   */
  void injectCreateOrAttachCardFragment(CreateOrAttachCardFragment createOrAttachCardFragment);
}
