/*
 * Includes CmsModule and installs it in SingletonComponent so Hilt picks up its bindings; the
 * class itself has no members.
 */
package com.cysanex.fid.android.cms.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.components.SingletonComponent;

import dagger.Module;

import dagger.hilt.InstallIn;

@Module(
    includes = {CmsModule.class}
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = CmsModule.class
)
public final class HiltWrapper_CmsModule {
}
