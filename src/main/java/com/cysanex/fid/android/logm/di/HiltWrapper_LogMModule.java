package com.cysanex.fid.android.logm.di;

import j00.a_2;

import tz.h_2;

import vz.e_2;

/**
 * Has no members; all it contributes comes from the annotations naming LogMModule.
 */
@h_2(
    includes = LogMModule.class
)
@a_2(
    topLevelClass = LogMModule.class
)
@e_2(k00.a_2.class)
@SuppressWarnings("deprecation")
public final class HiltWrapper_LogMModule {
}
