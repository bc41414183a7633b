/*
 * Reports a successful authentication as the scanlib_begin analytics event, whose parameter map is
 * always empty.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

data class BudgetBoxAuthenticationSuccessfulEvent(
    override val screenClass: String,
    override val screenName: String,

    ) : AnalyticsEcommerceEventModel {
    override val eventName: String = "scanlib_begin"
    override fun toBundleMap(): Map<String, Any> {
        return emptyMap()
    }
}
