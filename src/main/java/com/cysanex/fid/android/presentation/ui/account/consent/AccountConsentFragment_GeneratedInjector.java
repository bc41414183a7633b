package com.cysanex.fid.android.presentation.ui.account.consent;

import dagger.hilt.codegen.OriginatingElement;

import hilt.InstalledIn;

import internal.GeneratedMarker;

import dagger.hilt.android.components.FragmentComponent;

/**
 * The fragment component implements this so it can fill the injected members of
 * AccountConsentFragment.
 */
@OriginatingElement(
    topLevelClass = AccountConsentFragment.class
)
@GeneratedMarker
@InstalledIn(
    FragmentComponent.class
)
public interface AccountConsentFragment_GeneratedInjector {
  void injectAccountConsentFragment(AccountConsentFragment accountConsentFragment);
}
