package com.cysanex.fid.android.core.network.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import javax.inject.Inject

/** The headers of the catalog service's calls: the API client's credentials. */
class CatalogApiHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder,
) {
    val headers: Map<String, String>
        get() = headerBuilder.addApiClientIdAndSecret().build()
}
