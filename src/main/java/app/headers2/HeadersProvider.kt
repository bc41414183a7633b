/*
 * Supplies network headers through one injected AuthenticatedHeaders builder. prepareHeaders
 * applies the optional refresh and secure flags, then the defaults, and the public methods build
 * the map, adding authentication for authenticated requests.
 */
package app.headers2

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import com.cysanex.fid.android.shared.network.NetworkHeadersProvider
import javax.inject.Inject

class HeadersProvider @Inject constructor(
    private val headerBuilder: AuthenticatedHeaders
) : NetworkHeadersProvider {

    override fun getDefaultHeaders(refreshAuth: Boolean): HashMap<String, String> {
        return prepareHeaders(refreshAuth = refreshAuth).build()
    }

    override fun getAuthenticatedHeaders(
        refreshAuth: Boolean,
        secureAction: Boolean
    ): HashMap<String, String> {
        return prepareHeaders(refreshAuth = refreshAuth, secure = secureAction).withAuthentication().build()
    }

    /**
     * The same builder instance is reused on every call rather than created anew, unlike in
     * AppHeadersProvider.
     */
    private fun prepareHeaders(
        refreshAuth: Boolean = false,
        secure: Boolean = false
    ): AuthenticatedHeaders {
        if (refreshAuth) headerBuilder.withRefreshedAuth()
        if (secure) headerBuilder.withSecureAction()
        headerBuilder.withDefaults()
        return headerBuilder
    }
}
