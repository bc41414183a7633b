package com.cysanex.fid.android.categories.di;

import j00.a_2;

import tz.h_2;

import vz.e_2;

@h_2(
  includes = CategoriesModule.class
)
@a_2(
  topLevelClass = CategoriesModule.class
)
@e_2(k00.a_2.class)
public final class HiltWrapper_CategoriesModule {
}
