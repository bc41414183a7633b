/*
 * Declares the Hilt entry point in the fragment component that Hilt_HomePageFragment.inject casts
 * its component to, in order to inject a HomePageFragment.
 */
package com.cysanex.fid.android.presentation.ui.home;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = HomePageFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface HomePageFragment_GeneratedInjector {
  void injectHomePageFragment(HomePageFragment homePageFragment);
}
