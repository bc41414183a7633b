/*
 * Chooses, from the request URL path, which token value a request sends as its bearer.
 */
package com.cysanex.fid.android.core.auth

import com.cysanex.fid.android.shared.network.Token
import okhttp3.Request
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BearerSelectorImpl @Inject constructor() : BearerSelector {
    override fun selectBearerToken(request: Request, token: Token): String {
        // Matches anywhere in the path; matching paths get the access token, all others the ID
        // token.
        val isRgpdApi = request.url.toUrl().path.contains("api/v2/customers/")

        return if (isRgpdApi) {
            token.accessTokenValue
        } else {
            token.idTokenValue
        }
    }
}
