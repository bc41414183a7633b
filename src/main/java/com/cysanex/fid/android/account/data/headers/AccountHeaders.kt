/*
 * Assembles header maps for account requests by calling the injected AuthHeadersBuilder: optional
 * content-type and secure-action headers, then the client id, and for authenticated requests the
 * IAM uid before build(). Both provider methods pass through prepareBaseHeaders, so they add to
 * the same builder instance.
 */
package com.cysanex.fid.android.account.data.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.network.AccountHeadersProvider
import com.cysanex.fid.android.shared.network.HeadersProvider
import javax.inject.Inject

class AccountHeaders @Inject constructor(private val headerBuilder: AuthHeadersBuilder) :
    AccountHeadersProvider, HeadersProvider {

    /**
     * Both flags default to false, which leaves only the client id for getDefaultHeaders.
     */
    private fun prepareBaseHeaders(
        addContentType: Boolean = false,
        addActionSecureFid: Boolean = false
    ): AuthHeadersBuilder {
        if (addContentType) headerBuilder.addContentType()
        if (addActionSecureFid) headerBuilder.addActionSecureFid()
        headerBuilder.addClientId()
        return headerBuilder
    }

    override fun getAuthenticatedHeaders(
        addContentType: Boolean,
        addActionSecureFid: Boolean
    ): HashMap<String, String> {
        return prepareBaseHeaders(addContentType, addActionSecureFid)
            .addIamUid()
            .build()
    }

    /** The base headers alone (the client id): callers add the token they refreshed. */
    override fun getDefaultHeaders(forceRefresh: Boolean): HashMap<String, String> = prepareBaseHeaders().build()
}
