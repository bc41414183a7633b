package com.cysanex.fid.android.shared.analytics.di;

import codegen.OriginClass;

import module.HiltModule;

import install.Aggregate;

import component.Component;

/**
 * Lets Hilt install AnalyticsModule into the aggregated Component.
 */
@HiltModule(
  includes = {
    AnalyticsModule.class
  }
)
@OriginClass(topLevelClass = AnalyticsModule.class)
@Aggregate(Component.class)
public final class HiltWrapper_AnalyticsModule {
}
