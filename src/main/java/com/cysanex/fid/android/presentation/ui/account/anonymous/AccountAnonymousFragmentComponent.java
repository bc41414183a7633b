/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * AccountAnonymousFragment gets its injected members.
 */
package com.cysanex.fid.android.presentation.ui.account.anonymous;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountAnonymousFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountAnonymousFragmentComponent {
  void inject(AccountAnonymousFragment accountAnonymousFragment);
}
