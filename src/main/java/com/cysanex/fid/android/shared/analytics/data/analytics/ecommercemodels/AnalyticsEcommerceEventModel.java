/*
 * Describes an e-commerce analytics event: its parameters as a map of keys to values, plus the
 * screen name, screen class and event name to report it under.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsEcommerceEventModel {
   @NotNull
   Map<String, Object> toBundleMap();
   @NotNull
   String getScreenName();
   @NotNull
   String getScreenClass();
   @NotNull
   String getEventName();
}
