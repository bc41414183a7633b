/*
 * Builds request headers from the injected BaseHeaders by chaining the client id/secret and
 * content type additions, then building the map.
 */
package com.cysanex.fid.android.shared.data.headers

import java.util.HashMap

import javax.inject.Inject

class HeaderProvider @Inject constructor(
    private val headerBuilder: BaseHeaders
) {
    fun getHeaders(): HashMap<String, String> {
        return headerBuilder
            .addApiClientIdAndSecret()
            .addContentType()
            .build()
    }
}
