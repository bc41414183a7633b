/*
 * Builds headers with JSON content type and Apigee credentials, adding the bkt version or Android
 * origin only on request; both flags default to false.
 */
package app.headers3

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import javax.inject.Inject

class ConditionalHeadersProvider @Inject constructor(private val headerBuilder: AuthenticatedHeaders) {

    fun getHeadersWith(
        withBktVersion: Boolean = false,
        withOriginAndroid: Boolean = false
    ): HashMap<String, String> {
        // The return values here are dropped, so these options reach build only through state the
        // same builder keeps.
        if (withBktVersion) {
            headerBuilder.withBktVersion()
        }
        if (withOriginAndroid) {
            headerBuilder.withOriginAndroid()
        }
        return headerBuilder
            .withJsonContentType()
            .withApigeeCredentials()
            .build()
    }
}
