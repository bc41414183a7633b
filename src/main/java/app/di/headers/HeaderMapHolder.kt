package app.di.headers

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import javax.inject.Inject

/**
 * Holds a map of headers to be used for API requests.
 *
 * @property headerBuilder Builder used to construct the header map.
 */
class HeaderMapHolder @Inject constructor(
    private val headerBuilder: AuthenticatedHeaders
) {

    /**
     * Returns the header map built by [headerBuilder].
     */
    fun getHeaders(): Map<String, String> {
        // No with* step is applied here, so only the builder's own entries appear. The map is
        // rebuilt on each call.
        return headerBuilder
            .build()
    }
}
