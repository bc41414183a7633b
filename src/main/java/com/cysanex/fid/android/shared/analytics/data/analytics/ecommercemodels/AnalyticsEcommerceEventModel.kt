/*
 * An e-commerce analytics event: its name, its screen, and its parameters as a nullable-valued
 * map.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

interface AnalyticsEcommerceEventModel {
    fun toBundleMap(): Map<String, Any?>
    val screenName: String
    val screenClass: String
    val eventName: String
}
