package com.cysanex.fid.android.catalogs.di;

import j00.a_2;

import tz.h_2;

import vz.e_2;

/**
 * This class has no members. CatalogsModule comes in through this includes entry.
 */
@h_2(includes = CatalogsModule.class)
@a_2(
    topLevelClass = CatalogsModule.class
)
@e_2(k00.a_2.class)
public final class HiltWrapper_CatalogsModule {
}
