package com.cysanex.fid.android.core.network.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import javax.inject.Inject

/** The headers of the gateway's application-level calls: the API client's credentials and JSON. */
class ApplicationAuthApiHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder,
) {
    val headers: Map<String, String>
        get() = headerBuilder.addApiClientIdAndSecret().addContentType().build()
}
