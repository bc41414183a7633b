/*
 * Entry point installed in the ActivityComponent. Hilt_SplashActivity casts its component to this
 * type and calls injectSplashActivity to fill SplashActivity's injected members.
 */
package com.cysanex.fid.android.presentation.ui.splash;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SplashActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
