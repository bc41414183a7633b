package com.cysanex.fid.android.promotion.di;

import j00.a_2;

import tz.h_2;

import vz.e_2;

@h_2(
    includes = PromotionModule.class
)
@a_2(
    topLevelClass = PromotionModule.class
)
@e_2(k00.a_2.class)
public final class HiltWrapper_PromotionModule {
}
