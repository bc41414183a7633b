/*
 * Hilt entry point in the fragment component. AccountListOrderFragmentBase casts its component to
 * this type and calls its one method to inject an AccountListOrderFragment.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order;

import install.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import support.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountListOrderFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AccountListOrderFragmentComponent {
  void injectAccountListOrderFragment(AccountListOrderFragment fragment);
}
