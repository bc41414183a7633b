/*
 * Declares the entry point used to inject an AccountConsentFragment from the fragment component;
 * Hilt_AccountConsentFragment casts its component to this type in inject().
 */
package com.cysanex.fid.android.presentation.ui.account.consent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = AccountConsentFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface AccountConsentFragment_GeneratedInjector {
  void injectAccountConsentFragment(AccountConsentFragment accountConsentFragment);
}
