/*
 * Declares the activity-scoped entry point that OnboardingActivityBase casts its component to, so
 * one call injects the fields of SplashOnBoardingActivity.
 */
package com.cysanex.fid.android.presentation.ui.onboarding;

import installation.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import injection.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashOnBoardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingComponent {
  void inject(SplashOnBoardingActivity activity);
}
