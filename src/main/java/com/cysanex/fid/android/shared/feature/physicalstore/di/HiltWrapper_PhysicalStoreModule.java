/*
 * Declares a module installed in SingletonComponent whose only content is the inclusion of
 * PhysicalStoreModule, so that module's bindings join the application-wide graph.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PhysicalStoreModule.class
)
@Module(
    includes = {
        PhysicalStoreModule.class
    }
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_PhysicalStoreModule {
}
