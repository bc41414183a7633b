package com.cysanex.fid.android.service.di;

import Xi.h_2;

import Zi.e_2;

import oj.a_2;

/**
 * Holds no members; only its annotations, each pointing at ServiceModule, carry meaning.
 */
@h_2(
    includes = ServiceModule.class
)
@e_2(
    {a_2.class}
)
@nj.a_2(
    topLevelClass = ServiceModule.class
)
public final class HiltWrapper_ServiceModule {
}
