/*
 * Supplies network request headers by asking AuthenticatedHeaders for an authorization header plus
 * a JSON content type.
 */
package network.headers

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import com.cysanex.fid.android.shared.network.HeaderSource
import javax.inject.Inject

class RequestHeadersProvider @Inject constructor(
    private val headerBuilder: AuthenticatedHeaders
) : HeaderSource {

    /**
     * Builds a fresh map on every read, so each read reflects the builder's current state.
     */
    override val headers: Map<String, String>
        get() = buildHeaders()

    fun buildHeaders(): HashMap<String, String> =
        headerBuilder.withAuthorization()
            .withJsonContentType()
            .build()

}
