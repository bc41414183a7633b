/*
 * Produces headers for form-encoded requests: the API client id and secret plus a form content
 * type, chained on the injected builder.
 */
package com.cysanex.fid.android.account.data.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import javax.inject.Inject

class DQEAddressHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder
) {

    fun getDefaultHeaders(): HashMap<String, String> {
        return headerBuilder.addApiClientIdAndSecret().addContentTypeForm().build()
    }
}
