package com.cysanex.fid.android.various.presentation.ui.notification;

import j00.a_2;

import l00.e_2;

import xz.c_2;

@a_2(
    topLevelClass = AppMessageFragment.class
)
@e_2
@vz.e_2(c_2.class)
public interface AppMessageFragment_GeneratedInjector {
  /**
   * Implemented by the generated component to inject fields into the fragment.
   */
  void injectAppMessageFragment(AppMessageFragment appMessageFragment);
}
