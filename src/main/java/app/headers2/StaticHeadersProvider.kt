/*
 * Builds headers from the injected builder by adding static headers, then common headers, and
 * returning the resulting map.
 */
package app.headers2

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import javax.inject.Inject

class StaticHeadersProvider @Inject constructor(
    private val headerBuilder: AuthenticatedHeaders
) {

    fun buildHeaders(): HashMap<String, String> {
        return headerBuilder.withStaticHeaders().withCommonHeaders().build()
    }
}
