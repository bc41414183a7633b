/*
 * Wrapper Hilt generates so that AirshipModule is included in the singleton component. It adds no
 * bindings of its own.
 */
package com.cysanex.fid.android.airship.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        AirshipModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AirshipModule.class
)
public final class HiltWrapper_AirshipModule {
}
