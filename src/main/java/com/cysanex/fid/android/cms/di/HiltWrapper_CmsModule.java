package com.cysanex.fid.android.cms.di;

import j00.OriginatingElement;

import k00.SingletonComponent;

import tz.Module;

import vz.InstallIn;

/**
 * Includes CmsModule so it is installed in SingletonComponent, with CmsModule recorded as its
 * origin.
 */
@Module(
    includes = {CmsModule.class}
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = CmsModule.class
)
public final class HiltWrapper_CmsModule {
}
