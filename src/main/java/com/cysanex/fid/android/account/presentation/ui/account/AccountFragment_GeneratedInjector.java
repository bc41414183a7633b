/*
 * Declares the entry point installed in the fragment component, through which that component fills
 * an AccountFragment's injected fields.
 */
package com.cysanex.fid.android.account.presentation.ui.account;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = AccountFragment.class
)
@dagger.hilt.InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
