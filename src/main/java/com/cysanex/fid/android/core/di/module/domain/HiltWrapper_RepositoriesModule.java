/*
 * Hilt wrapper that includes RepositoriesModule, so each of its repository interface bindings is
 * installed in SingletonComponent.
 */
package com.cysanex.fid.android.core.di.module.domain;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {RepositoriesModule.class}
)
@OriginatingElement(
    topLevelClass = RepositoriesModule.class
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_RepositoriesModule {
}
