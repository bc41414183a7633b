package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach;

import j00.a_2;

import l00.e_2;

import xz.c_2;

@a_2(topLevelClass = AttachCardFragmentWrapper.class)
@e_2
@vz.e_2(c_2.class)
public interface AttachCardFragmentWrapper_GeneratedInjector {
  /**
   * Called once per instance from Hilt_AttachCardFragmentWrapper.inject(), where an injected flag
   * stops later calls.
   */
  void injectAttachCardFragmentWrapper(com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach.AttachCardFragmentWrapper attachCardFragmentWrapper);
}
