/*
 * Builds order headers from the injected builder, with content type and API client id and secret
 * always present.
 */
package com.cysanex.fid.android.data.provider.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import java.util.HashMap
import javax.inject.Inject

class OrdersHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder
) {

    fun getDefaultHeaders(
        withBasketVersion: Boolean = false,
        withXoriginId: Boolean = false
    ): HashMap<String, String> {
        // Optional headers go on first, so getDefaultHeaders(true, false) adds the basket version,
        // then content type and credentials.
        if (withBasketVersion) headerBuilder.addBasketVersion()
        if (withXoriginId) headerBuilder.addXoriginId()
        return headerBuilder
            .addContentType()
            .addApiClientIdAndSecret()
            .build()
    }
}
