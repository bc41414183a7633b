/*
 * Request payload that wraps one buyer's first name, last name and customer reference; @Keep stops
 * code shrinking from removing or renaming these classes.
 */
package com.cysanex.fid.android.checkout.data.api.entities.v1.request

import androidx.annotation.Keep

@Keep
data class GetWalletsRequest(
    val buyer: Buyer
) {
    @Keep
    data class Buyer(
        val first_name: String,
        val last_name: String,
        val customer_ref: String
    )
}
