package com.cysanex.fid.android.account.di;

import j00.OriginatingElement;

import tz.Module;

import vz.InstallIn;

import k00.a_2;

/**
 * Installs the bindings of AccountModule into the component named in InstallIn.
 */
@OriginatingElement(
    topLevelClass = AccountModule.class
)
@Module(
    includes = {
        AccountModule.class
    }
)
@InstallIn(a_2.class)
public final class HiltWrapper_AccountModule {
}
