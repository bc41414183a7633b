/*
 * Builds the base request headers from preferences, environment and build info, optionally
 * refreshing the access token first.
 */
package app.headers2

import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import javax.inject.Inject

class AppHeadersProvider @Inject constructor(
    private val baseAppPreferencesStorage: BaseAppPreferencesStorage,
    private val appEnvironment: AppEnvironment,
    private val applicationBuildInfo: ApplicationBuildInfo
) {

    private lateinit var headerBuilder: BaseHeaders

    /**
     * Each call replaces headerBuilder with a new BaseHeaders, so earlier calls leave no flags
     * behind; the refresh is applied before the base headers are added.
     */
    fun buildHeaders(refreshAccessToken: Boolean = false): HashMap<String, String> {
        headerBuilder = BaseHeaders(baseAppPreferencesStorage, appEnvironment, applicationBuildInfo)
        if (refreshAccessToken) headerBuilder.withRefreshedAccessToken()
        return headerBuilder.withBaseHeaders().build()
    }
}
