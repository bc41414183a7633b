/*
 * Hilt entry point installed in the activity component. Its one method lets that component fill a
 * BottomNavActivity's injected fields, and InjectableBottomNavActivity calls it once per activity.
 */
package com.cysanex.fid.android.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BottomNavActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BottomNavActivityComponent {
  void injectBottomNavActivity(BottomNavActivity bottomNavActivity);
}
