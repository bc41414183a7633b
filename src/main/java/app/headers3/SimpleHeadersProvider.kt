/*
 * Returns the injected builder's header map as built, adding no steps of its own.
 */
package app.headers3

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import javax.inject.Inject

class SimpleHeadersProvider @Inject constructor(private val headerBuilder: AuthenticatedHeaders) {

    fun getHeaders(): HashMap<String, String> =
        headerBuilder
            .build()

}
