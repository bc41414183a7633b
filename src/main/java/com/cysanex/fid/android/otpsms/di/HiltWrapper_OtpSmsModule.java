/*
 * Pulls the bindings of OtpSmsModule into the application-wide singleton component by including it
 * in an installed, empty module.
 */
package com.cysanex.fid.android.otpsms.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@Module(includes = OtpSmsModule.class)
@OriginatingElement(topLevelClass = OtpSmsModule.class)
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public final class HiltWrapper_OtpSmsModule {
}
