/*
 * Pulls AnalyticsModule into the singleton component by including it, making its two bindings
 * available app-wide; the class has no members.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import dagger.Module;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {AnalyticsModule.class}
)
@OriginatingElement(
    topLevelClass = AnalyticsModule.class
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_AnalyticsModule {
}
