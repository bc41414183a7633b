/*
 * Hilt entry point, installed in the activity component, through which a MainActivity receives its
 * injected members.
 */
package com.cysanex.fid.android;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected members from its activity component.
   */
  void injectMainActivity(MainActivity mainActivity);
}
