/*
 * Hilt entry point installed in the fragment component. AccountListFragmentBase casts its
 * component to this interface and calls its one method to inject an AccountListFragment.
 */
package com.cysanex.fid.android.presentation.ui.account.list;

import install.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import support.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AccountListFragmentComponent {
  void injectAccountListFragment(AccountListFragment fragment);
}
