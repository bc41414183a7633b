/*
 * Entry point installed in the FragmentComponent. Hilt_SplashFragment casts its component to this
 * type and calls injectSplashFragment to fill SplashFragment's injected members.
 */
package com.cysanex.fid.android.presentation.ui.splash;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SplashFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
