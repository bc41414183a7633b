/*
 * Builds order history headers on BaseHeaders rather than AuthHeadersBuilder, adding API client id
 * and secret, the Ohm order header and the BFF environment.
 */
package com.cysanex.fid.android.data.provider.headers

import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import java.util.HashMap
import javax.inject.Inject

class OrdersHistoryHeaders @Inject constructor(
    private val baseHeaderBuilder: BaseHeaders
) {

    fun getDefaultHeaders(): HashMap<String, String> {
        return baseHeaderBuilder
            .addApiClientIdAndSecret()
            .addOrderOhmHeader()
            .addBffEnvironment()
            .build()
    }
}
