/*
 * Entry point in the fragment component that fills the injected fields of
 * AccountConsentParameterFragment. AccountConsentParameterBaseFragment.inject casts its component
 * to this type to call it.
 */
package com.cysanex.fid.android.presentation.ui.account.consent;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AccountConsentParameterFragment.class
)
public interface AccountConsentParameterFragmentComponent {
  void inject(AccountConsentParameterFragment accountConsentParameterFragment);
}
