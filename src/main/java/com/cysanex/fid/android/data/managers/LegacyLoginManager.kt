/*
 * Gives older callers a single place to read login state. The access token and uidIam come from
 * LoginRepository, while the stored user and clearing go through LocalLoginDataSource. Nothing is
 * cached: each read calls its source again, so the derived values follow whatever the local store
 * holds at that moment.
 */
package com.cysanex.fid.android.data.managers

import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.data.entities.extentions.getLastModificationDateJWT
import com.cysanex.fid.android.account.data.entities.extentions.hasAccount
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Deprecated("to be removed and replaced by LoginRepository in account module")
class LegacyLoginManager @Inject constructor(
    private val localLoginDataSource: LocalLoginDataSource,
    private val loginRepository: LoginRepository
) {

    companion object {
        const val TAG = "LoginManager"
    }

    fun clearData() {
        localLoginDataSource.clearData()
    }

    val accessToken: String
        get() = loginRepository.accessToken

    val uidIam: String
        get() = loginRepository.uidIam

    /**
     * Nullable, and fetched again on every access, including from the two members below.
     */
    val user: AuthStateResponse?
        get() = localLoginDataSource.getUser()

    /**
     * The extension is called on a possibly null user, so it sets the value itself when no user is
     * stored.
     */
    val lastModificationDateJWT: Long
        get() = user.getLastModificationDateJWT()

    fun hasAccount(): Boolean = user.hasAccount()

}
