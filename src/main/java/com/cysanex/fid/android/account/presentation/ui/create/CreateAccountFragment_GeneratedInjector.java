/*
 * Declares the entry point installed in the fragment component, through which that component fills
 * a CreateAccountFragment's injected fields.
 */
package com.cysanex.fid.android.account.presentation.ui.create;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CreateAccountFragment.class
)
@dagger.hilt.InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface CreateAccountFragment_GeneratedInjector {
  void injectCreateAccountFragment(CreateAccountFragment createAccountFragment);
}
