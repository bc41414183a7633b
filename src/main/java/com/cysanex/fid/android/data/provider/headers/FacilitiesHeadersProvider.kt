/*
 * Builds facility headers by adding only API client id and secret to the injected builder before
 * build().
 */
package com.cysanex.fid.android.data.provider.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import java.util.HashMap
import javax.inject.Inject

class FacilitiesHeadersProvider @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder
) {

    fun getDefaultHeaders(): HashMap<String, String> =
        headerBuilder
            .addApiClientIdAndSecret()
            .build()
}
