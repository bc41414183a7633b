package com.cysanex.fid.android.account.di;

import j00.OriginatingElement;

import tz.Module;

import vz.InstallIn;

import k00.a_2;

/**
 * Installs the bindings of CustomerManagementModule into the component named in InstallIn.
 */
@OriginatingElement(
    topLevelClass = CustomerManagementModule.class
)
@Module(
    includes = {
        CustomerManagementModule.class
    }
)
@InstallIn(a_2.class)
public final class HiltWrapper_CustomerManagementModule {
}
