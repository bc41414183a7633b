/*
 * Hilt wrapper that installs UseCasesModule, including its ValidateSearch provider, into the
 * application-wide SingletonComponent.
 */
package com.cysanex.fid.android.core.di.module.domain;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {UseCasesModule.class}
)
@OriginatingElement(
    topLevelClass = UseCasesModule.class
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_UseCasesModule {
}
