package app.di.headers

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders
import com.cysanex.fid.android.shared.network.HeaderProvider
import javax.inject.Inject

/**
 * Provides headers built with an Accept JSON header, Apigee credentials and a JSON content type.
 *
 * @property headerBuilder Builder used to construct the header map.
 */
class ExtendedHeaderProvider @Inject constructor(
    private val headerBuilder: AuthenticatedHeaders
) : HeaderProvider {

    /**
     * Built anew on every read rather than cached. Unlike the other providers, it also adds an
     * Accept JSON header.
     */
    override val headers: Map<String, String>
        get() = headerBuilder.withAcceptJson()
            .withApigeeCredentials()
            .withJsonContentType()
            .build()
}
