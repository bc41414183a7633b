/*
 * Supplies request headers by having the injected authenticated-header builder add Apigee
 * credentials and then build, on every call.
 */
package app.headers

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import java.util.HashMap
import javax.inject.Inject

class HeadersProvider @Inject constructor(private val headerBuilder: AuthenticatedHeaders) {

  fun getHeaders(): HashMap<String, String> {
    return headerBuilder.withApigeeCredentials().build()
  }
}
