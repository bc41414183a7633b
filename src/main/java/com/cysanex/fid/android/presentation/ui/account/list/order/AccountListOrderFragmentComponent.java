package com.cysanex.fid.android.presentation.ui.account.list.order;

import install.InstallIn;

import codegen.OriginatingElement;

import components.FragmentComponent;

import support.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component fills AccountListOrderFragment's injected
 * members.
 */
@OriginatingElement(
    topLevelClass = AccountListOrderFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AccountListOrderFragmentComponent {
  void injectAccountListOrderFragment(AccountListOrderFragment fragment);
}
