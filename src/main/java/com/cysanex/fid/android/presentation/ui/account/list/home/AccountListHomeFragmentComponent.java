/*
 * Hilt entry point in the fragment component. AccountListHomeFragmentBase casts its component to
 * this type and calls its single method to inject an AccountListHomeFragment.
 */
package com.cysanex.fid.android.presentation.ui.account.list.home;

import install.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import support.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountListHomeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AccountListHomeFragmentComponent {
  void injectAccountListHomeFragment(AccountListHomeFragment fragment);
}
