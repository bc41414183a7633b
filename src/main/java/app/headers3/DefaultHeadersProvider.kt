/*
 * Returns whatever header map the injected builder builds, with no extra steps applied here.
 */
package app.headers3

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import javax.inject.Inject

class DefaultHeadersProvider @Inject constructor(private val headerBuilder: AuthenticatedHeaders) {

    fun getHeaders(): HashMap<String, String> {
        return headerBuilder
            .build()
    }
}
