/*
 * Entry-point interface through which Hilt's activity component injects BottomNavActivity; calling
 * injectBottomNavActivity fills the activity's injected fields.
 */
package com.cysanex.fid.android.navigation;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomNavActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BottomNavActivity_GeneratedInjector {
  void injectBottomNavActivity(BottomNavActivity bottomNavActivity);
}
