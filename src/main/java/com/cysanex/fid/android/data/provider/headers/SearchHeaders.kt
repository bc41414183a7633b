/*
 * Builds search headers from the injected builder, adding API client id and secret and then the
 * facility service id, which every call must pass.
 */
package com.cysanex.fid.android.data.provider.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import java.util.HashMap
import javax.inject.Inject

class SearchHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder
) {

    fun getDefaultHeaders(facilityServiceId: String): HashMap<String, String> =
        headerBuilder.addApiClientIdAndSecret()
            .addFacilityServiceId(facilityServiceId)
            .build()
}
