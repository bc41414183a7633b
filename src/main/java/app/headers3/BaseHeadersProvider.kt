/*
 * Returns headers from the injected BaseHeaders builder, with Apigee credentials and gateway
 * affinity added before build.
 */
package app.headers3

import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import javax.inject.Inject

class BaseHeadersProvider @Inject constructor(private val baseHeaderBuilder: BaseHeaders) {

    fun getHeaders(): HashMap<String, String> {
        return baseHeaderBuilder
            .withApigeeCredentials()
            .withGatewayAffinity()
            .build()
    }
}
