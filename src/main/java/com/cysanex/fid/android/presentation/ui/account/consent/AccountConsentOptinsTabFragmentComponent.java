/*
 * Entry point in the fragment component that fills the injected fields of
 * AccountConsentOptinsTabFragment. The base fragment's inject casts its component to this type
 * before calling it.
 */
package com.cysanex.fid.android.presentation.ui.account.consent;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AccountConsentOptinsTabFragment.class
)
public interface AccountConsentOptinsTabFragmentComponent {
  void inject(AccountConsentOptinsTabFragment accountConsentOptinsTabFragment);
}
