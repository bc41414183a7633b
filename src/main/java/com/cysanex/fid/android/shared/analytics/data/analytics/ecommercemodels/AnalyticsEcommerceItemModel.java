/*
 * Describes one item inside an e-commerce event, given only as a map of parameter keys to values.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsEcommerceItemModel {
   @NotNull
   Map<String, Object> toBundleMap();
}
