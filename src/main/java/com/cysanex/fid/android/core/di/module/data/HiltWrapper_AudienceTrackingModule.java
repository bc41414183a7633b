/*
 * Generated Hilt wrapper that includes AudienceTrackingModule, so its binding is installed in
 * SingletonComponent when the component is assembled.
 */
package com.cysanex.fid.android.core.di.module.data;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {AudienceTrackingModule.class}
)
@OriginatingElement(
    topLevelClass = AudienceTrackingModule.class
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_AudienceTrackingModule {
}
