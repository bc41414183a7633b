/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * BaseAccountFragment receives its injected members.
 */
package com.cysanex.fid.android.presentation.ui.account;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseAccountFragmentComponent {
  void inject(BaseAccountFragment baseAccountFragment);
}
