package app.headers3

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import javax.inject.Inject

class FlaggedHeadersProvider @Inject constructor(private val headerBuilder: AuthenticatedHeaders) {

    fun getHeadersWith(withJsonContentType: Boolean = false): HashMap<String, String> {
        // Content type is opt-in and defaults to off; credentials are always added.
        if (withJsonContentType) {
            headerBuilder.withJsonContentType()
        }
        return headerBuilder
            .withApigeeCredentials()
            .build()
    }
}
