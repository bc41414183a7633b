/*
 * Declares the entry point through which the fragment component injects a BaseAccountFragment;
 * Hilt_BaseAccountFragment casts its component to this type and calls the one method from
 * inject().
 */
package com.cysanex.fid.android.presentation.ui.account;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = BaseAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface BaseAccountFragment_GeneratedInjector {
  void injectBaseAccountFragment(BaseAccountFragment baseAccountFragment);
}
