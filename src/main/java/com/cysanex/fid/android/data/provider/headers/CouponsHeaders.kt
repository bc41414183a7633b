/*
 * Builds coupon headers from the injected builder, with the loyalty card id, channel and content
 * type each added only on request.
 */
package com.cysanex.fid.android.data.provider.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import java.util.HashMap
import javax.inject.Inject

class CouponsHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder
) {

    fun getDefaultHeaders(
        loyaltyCardId: String? = null,
        withChannel: Boolean = false,
        withContentType: Boolean = false
    ): HashMap<String, String> {
        // A null card id adds nothing, so a call with all defaults makes only
        // addApiClientIdAndSecret before build().
        loyaltyCardId?.let { headerBuilder.addCouponsLoyaltyCardId(it) }
        if (withChannel) headerBuilder.addChannel()
        if (withContentType) headerBuilder.addContentType()
        return headerBuilder
            .addApiClientIdAndSecret()
            .build()
    }
}
