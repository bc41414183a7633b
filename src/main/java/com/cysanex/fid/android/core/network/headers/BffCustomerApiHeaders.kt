package com.cysanex.fid.android.core.network.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import javax.inject.Inject

/** The headers of the BFF's customer calls: those of [BffApiHeaders] and the customer's IAM uid. */
class BffCustomerApiHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder,
) {
    val headers: Map<String, String>
        get() = headerBuilder.addApiClientIdAndSecret().addContentType().addBffEnvironment().addIamUid().build()
}
