/*
 * Hilt wrapper that installs AccountModule in SingletonComponent, making its bindings available
 * application-wide.
 */
package com.cysanex.fid.android.account.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AccountModule.class
)
@Module(
    includes = {
        AccountModule.class
    }
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_AccountModule {
}
