package com.cysanex.fid.android.shared.core.performance.di;

import j00.a_2;

import tz.h_2;

import vz.e_2;

/**
 * Empty holder class. Its annotations all point at PerformanceModule, and the body carries
 * nothing.
 */
@h_2(includes = PerformanceModule.class)
@a_2(topLevelClass = PerformanceModule.class)
@e_2(k00.a_2.class)
public final class HiltWrapper_PerformanceModule {
}
