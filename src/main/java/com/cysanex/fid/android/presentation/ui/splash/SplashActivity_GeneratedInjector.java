package com.cysanex.fid.android.presentation.ui.splash;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

import internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SplashActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  /**
   * Entry point on the activity component, used by the base class to inject SplashActivity.
   */
  void injectSplashActivity(SplashActivity splashActivity);
}
