/*
 * Builds the request header map from the injected AuthenticatedHeaders builder, applying JSON
 * content type, Apigee credentials and Android origin in that order.
 */
package app.headers3

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import javax.inject.Inject

class AuthenticatedHeadersProvider @Inject constructor(private val headerBuilder: AuthenticatedHeaders) {

    fun getHeaders(): HashMap<String, String> {
        return headerBuilder
            .withJsonContentType()
            .withApigeeCredentials()
            .withOriginAndroid()
            .build()
    }
}
