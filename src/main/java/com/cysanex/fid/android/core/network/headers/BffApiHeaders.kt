package com.cysanex.fid.android.core.network.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import javax.inject.Inject

/** The headers of the BFF calls: the API client's credentials, JSON, and the BFF environment. */
class BffApiHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder,
) {
    val headers: Map<String, String>
        get() = headerBuilder.addApiClientIdAndSecret().addContentType().addBffEnvironment().build()
}
