/*
 * Extends BaseHeaders so that adding the IAM uid header also writes the repository's uid_IAM value
 * into the shared header map.
 */
package com.cysanex.fid.android.shared.data.headers

import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment

import javax.inject.Inject

class AuthHeadersBuilder @Inject constructor(
    baseAppPreferences: BaseAppPreferencesStorage,
    appEnvironment: AppEnvironment,
    applicationBuildInfo: ApplicationBuildInfo,
    private val authHeadersRepository: AuthHeadersRepository
) : BaseHeaders(baseAppPreferences, appEnvironment, applicationBuildInfo) {

    override fun addIamUid(): BaseHeaders {
        // Set before the base call, so the base implementation can still overwrite or add to this
        // entry.
        header["uid_IAM"] = authHeadersRepository.getUidIam()
        return super.addIamUid()
    }

}
