package com.cysanex.fid.android.catalogs.di.domain;

import j00.a_2;

import tz.h_2;

import vz.e_2;

/**
 * This class has no members. UseCasesModule comes in through this includes entry.
 */
@h_2(includes = UseCasesModule.class)
@a_2(
    topLevelClass = UseCasesModule.class
)
@e_2(k00.a_2.class)
public final class HiltWrapper_UseCasesModule {
}
