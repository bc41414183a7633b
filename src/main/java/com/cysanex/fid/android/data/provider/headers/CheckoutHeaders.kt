/*
 * Builds checkout headers by chaining content type, API client id and secret, and the Xorigin id
 * onto the injected builder, then calling build().
 */
package com.cysanex.fid.android.data.provider.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import java.util.HashMap
import javax.inject.Inject

class CheckoutHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder
) {

    fun getDefaultHeaders(): HashMap<String, String> {
        return headerBuilder
            .addContentType()
            .addApiClientIdAndSecret()
            .addXoriginId()
            .build()
    }
}
