/*
 * Builds headers from the injected AuthenticatedHeaders builder, with Apigee credentials and then
 * JSON content type.
 */
package app.headers3

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import javax.inject.Inject

class QueryHeadersProvider @Inject constructor(private val headerBuilder: AuthenticatedHeaders) {

    fun getHeaders(): HashMap<String, String> {
        return headerBuilder
            .withApigeeCredentials()
            .withJsonContentType()
            .build()
    }
}
