package com.cysanex.fid.android.core.di.module.network;

import k00.Processor;

import tz.WrappedModule;

import vz.WrapperProcessor;

import j00.OriginalClass;

/**
 * Has no members. Only its annotations matter, and each of them points at NetworkModule.
 */
@OriginalClass(
    topLevelClass = NetworkModule.class
)
@WrappedModule(
    includes = {
        NetworkModule.class
    }
)
@WrapperProcessor(Processor.class)
public final class HiltWrapper_NetworkModule {
}
