/*
 * Entry point in the fragment component that fills the injected fields of
 * AccountConsentDataTabFragment. AccountConsentDataTabBaseFragment.inject casts its component to
 * this type to call it.
 */
package com.cysanex.fid.android.presentation.ui.account.consent;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AccountConsentDataTabFragment.class
)
public interface AccountConsentDataTabFragmentComponent {
  void inject(AccountConsentDataTabFragment accountConsentDataTabFragment);
}
