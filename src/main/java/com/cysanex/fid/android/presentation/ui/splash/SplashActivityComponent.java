/*
 * Entry point through which the activity-level component injects a SplashActivity;
 * HiltBaseActivity.inject() casts its component to this type and calls inject once.
 */
package com.cysanex.fid.android.presentation.ui.splash;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import internal.InjectorEntryPoint;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@InstallIn({ActivityComponent.class})
@InjectorEntryPoint
public interface SplashActivityComponent {
  void inject(SplashActivity activity);
}
