/*
 * Declares the entry point that lets the fragment component inject an AccountAnonymousFragment;
 * Hilt_AccountAnonymousFragment casts its component to this type and calls its single method
 * during inject().
 */
package com.cysanex.fid.android.presentation.ui.account.anonymous;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = AccountAnonymousFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface AccountAnonymousFragment_GeneratedInjector {
  void injectAccountAnonymousFragment(AccountAnonymousFragment accountAnonymousFragment);
}
