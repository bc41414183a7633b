/*
 * Holds the ad items list alongside an optional error list, which defaults to null when omitted.
 */
package com.cysanex.fid.android.domain.utilities

data class OneAdData(
    val oneAdItems: List<OneAdItems>,
    val errors: List<OneAdError>? = null,
) {

}
