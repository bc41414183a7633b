/*
 * Entry point installed in Hilt's FragmentComponent whose one method injects an EcosystemFragment;
 * HiltEcosystemFragment.inject casts the component to this type and calls it.
 */
package com.cysanex.fid.android.ecosystem.ui.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = EcosystemFragment.class
)
public interface EcosystemFragmentInjector {
  void inject(EcosystemFragment fragment);
}
