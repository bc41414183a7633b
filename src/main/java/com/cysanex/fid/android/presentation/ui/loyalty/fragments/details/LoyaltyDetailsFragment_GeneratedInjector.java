package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

import j00.a_2;

import l00.e_2;

import xz.c_2;

@a_2(
    topLevelClass = LoyaltyDetailsFragment.class
)
@e_2
@vz.e_2(c_2.class)
public interface LoyaltyDetailsFragment_GeneratedInjector {
  /**
   * Hilt_LoyaltyDetailsFragment.inject casts its component to this type and calls this at most
   * once per fragment.
   */
  void injectLoyaltyDetailsFragment(LoyaltyDetailsFragment loyaltyDetailsFragment);
}
