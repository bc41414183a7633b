/*
 * Builds service station headers, adding the loyalty card id through addLoyaltyCardId only when it
 * is non-null, then API client id and secret.
 */
package com.cysanex.fid.android.data.provider.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import java.util.HashMap
import javax.inject.Inject

class ServiceStationsHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder
) {

    fun getDefaultHeaders(loyaltyCardId: String? = null): HashMap<String, String> {
        loyaltyCardId?.let { headerBuilder.addLoyaltyCardId(it) }
        return headerBuilder.addApiClientIdAndSecret()
            .build()
    }
}
