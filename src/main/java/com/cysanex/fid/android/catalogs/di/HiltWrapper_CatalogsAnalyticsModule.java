package com.cysanex.fid.android.catalogs.di;

import j00.a_2;

import tz.h_2;

import vz.e_2;

/**
 * This class has no members. The includes entry is what brings in CatalogsAnalyticsModule.
 */
@h_2(includes = CatalogsAnalyticsModule.class)
@a_2(
    topLevelClass = CatalogsAnalyticsModule.class
)
@e_2(k00.a_2.class)
public final class HiltWrapper_CatalogsAnalyticsModule {
}
