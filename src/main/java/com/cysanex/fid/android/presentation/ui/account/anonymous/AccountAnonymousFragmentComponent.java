package com.cysanex.fid.android.presentation.ui.account.anonymous;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountAnonymousFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountAnonymousFragmentComponent {
  void inject(AccountAnonymousFragment accountAnonymousFragment);
}
