/*
 * Builds headers with Apigee credentials, adding the loyalty card only when one is given; a null
 * card just skips that step.
 */
package app.headers3

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import javax.inject.Inject

class LocalizedHeadersProvider @Inject constructor(private val headerBuilder: AuthenticatedHeaders) {

    fun getHeadersFor(loyaltyCard: String? = null): HashMap<String, String> {
        loyaltyCard?.let { headerBuilder.withLoyaltyCard(it) }
        return headerBuilder
            .withApigeeCredentials()
            .build()
    }

}
