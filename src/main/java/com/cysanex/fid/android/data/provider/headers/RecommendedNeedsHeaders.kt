/*
 * Builds recommended-needs headers with the same chain as the product headers: API client id and
 * secret, then content type, then build().
 */
package com.cysanex.fid.android.data.provider.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import java.util.HashMap
import javax.inject.Inject

class RecommendedNeedsHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder
) {

    fun getDefaultHeaders(): HashMap<String, String> =
        headerBuilder
            .addApiClientIdAndSecret()
            .addContentType()
            .build()
}
