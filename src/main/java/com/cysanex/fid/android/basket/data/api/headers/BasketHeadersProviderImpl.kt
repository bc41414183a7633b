/*
 * Builds the request headers for basket API calls by delegating to an auth headers builder.
 */
package com.cysanex.fid.android.basket.data.api.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.network.BasketHeadersProvider
import javax.inject.Inject

class BasketHeadersProviderImpl @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder,
) : BasketHeadersProvider {
    fun getDefaultHeaders(trackingId: String?): HashMap<String, String> {
        // Client id and secret are always added. The tracking header is added only for a non-null
        // trackingId, and content type is added just before build.
        return headerBuilder.addApiClientIdAndSecret().apply {
            trackingId?.let {
                addTrackingHeader(it)
            }
        }.addContentType().build()
    }

    /**
     * Satisfies the provider interface by returning the default header map.
     */
    override fun getHeaders(trackingId: String?): Map<String, String> {
        return getDefaultHeaders(trackingId)
    }
}
