/*
 * Module that pulls in UtilitiesModule and installs it into the singleton component, which makes
 * its bindings available application-wide.
 */
package com.cysanex.fid.android.utilities.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@Module(includes = UtilitiesModule.class)
@OriginatingElement(topLevelClass = UtilitiesModule.class)
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public final class HiltWrapper_UtilitiesModule {
}
