/*
 * Builds product headers by adding API client id and secret, then content type, to the injected
 * builder before build().
 */
package com.cysanex.fid.android.data.provider.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import java.util.HashMap
import javax.inject.Inject

class ProductHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder
) {

    fun getDefaultHeaders(): HashMap<String, String> =
        headerBuilder
            .addApiClientIdAndSecret()
            .addContentType()
            .build()
}
