package app.di.headers

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import com.cysanex.fid.android.shared.network.HeaderProvider
import javax.inject.Inject

/**
 * Provides headers built with Apigee credentials and a JSON content type.
 *
 * @property headerBuilder Builder used to construct the header map.
 */
class BasicHeaderProvider @Inject constructor(
    private val headerBuilder: AuthenticatedHeaders
) : HeaderProvider {

    /**
     * Returns the headers to be used for API requests.
     */
    override val headers: Map<String, String>
        get() = headerBuilder
            .withApigeeCredentials()
            .withJsonContentType()
            .build()
}
