/*
 * Builds headers from AuthHeadersBuilder with the API client id and secret, adding the content
 * type first only when withJsonContentType is true (false by default).
 */
package app.headers3

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import javax.inject.Inject

class FlaggedHeadersProvider @Inject constructor(private val headerBuilder: AuthHeadersBuilder) {

    fun getHeadersWith(withJsonContentType: Boolean = false): HashMap<String, String> {
        if (withJsonContentType) {
            headerBuilder.addContentType()
        }
        return headerBuilder
            .addApiClientIdAndSecret()
            .build()
    }
}
