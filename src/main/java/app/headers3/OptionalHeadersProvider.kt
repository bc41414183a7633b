/*
 * Builds headers with Apigee credentials, adding the loyalty card id, channel and JSON content
 * type only when asked; with the defaults, none of these is added.
 */
package app.headers3

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import javax.inject.Inject

class OptionalHeadersProvider @Inject constructor(private val headerBuilder: AuthenticatedHeaders) {

    fun getHeadersFor(
        loyaltyCardId: String? = null,
        withChannel: Boolean = false,
        withJsonContentType: Boolean = false
    ): HashMap<String, String> {
        // These results are discarded, so each step counts only through state the builder keeps
        // until build.
        loyaltyCardId?.let { headerBuilder.withLoyaltyCardId(it) }
        if (withChannel) headerBuilder.withChannel()
        if (withJsonContentType) headerBuilder.withJsonContentType()
        return headerBuilder
            .withApigeeCredentials()
            .build()
    }
}
