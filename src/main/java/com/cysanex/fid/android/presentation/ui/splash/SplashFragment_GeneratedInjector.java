package com.cysanex.fid.android.presentation.ui.splash;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SplashFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SplashFragment_GeneratedInjector {
  /**
   * Entry point on the fragment component, used by the base class to inject SplashFragment.
   */
  void injectSplashFragment(SplashFragment splashFragment);
}
