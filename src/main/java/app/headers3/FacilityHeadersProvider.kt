/*
 * Builds headers with Apigee credentials plus the caller's facility service id, which is handed to
 * the builder unchanged on each call.
 */
package app.headers3

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import javax.inject.Inject

class FacilityHeadersProvider @Inject constructor(private val headerBuilder: AuthenticatedHeaders) {

    fun getFacilityHeaders(facilityServiceId: String): HashMap<String, String> {
        return headerBuilder
            .withApigeeCredentials()
            .withFacilityServiceId(facilityServiceId)
            .build()
    }
}
