package com.cysanex.fid.android.account.data.headers

import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import javax.inject.Inject

/** The headers of the IAM token calls (sign-in, code exchange, refresh, revoke): the app's client credentials. */
class LoginHeaders @Inject constructor(
    baseAppPreferencesStorage: BaseAppPreferencesStorage,
    appEnvironment: AppEnvironment,
    applicationBuildInfo: ApplicationBuildInfo,
) : BaseHeaders(baseAppPreferencesStorage, appEnvironment, applicationBuildInfo) {

    /** A token request (a form post to the access-token path) also says that its body is a form. */
    fun buildHeaders(isTokenRequest: Boolean = false): HashMap<String, String> {
        addApiClientIdAndSecret()
        if (isTokenRequest) addContentTypeForm()
        return build()
    }
}
