package com.cysanex.fid.android.basket.di;

import j00.a_2;

import tz.h_2;

import vz.e_2;

@a_2(
    topLevelClass = BasketModule.class
)
@h_2(
    includes = BasketModule.class
)
@e_2({k00.a_2.class})
public final class HiltWrapper_BasketModule {
}
