/*
 * Produces the injected builder's headers with just the Apigee credentials step applied before
 * build.
 */
package app.headers3

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import javax.inject.Inject

class BasicHeadersProvider @Inject constructor(private val headerBuilder: AuthenticatedHeaders) {

    fun getHeaders(): HashMap<String, String> {
        return headerBuilder
            .withApigeeCredentials()
            .build()
    }

}
