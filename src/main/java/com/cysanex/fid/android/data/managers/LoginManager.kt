/*
 * Exposes login state and tokens from two sources. Tokens come from the auth session, while auth
 * state, expiry and validity come from the user stored in the local data source.
 */
package com.cysanex.fid.android.data.managers

import com.cysanex.fid.android.account.data.entities.extentions.getTokenExpirationTime
import com.cysanex.fid.android.account.data.entities.extentions.isValid
import app.account4.AuthSession
import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Deprecated("to be removed and replaced by LoginRepository in account module")
class LoginManager @Inject constructor(
    private val localLoginDataSource: LocalLoginDataSource,
    private val loginRepository: AuthSession
) {
    /**
     * Calls only clearData on the local source, and nothing on the session.
     */
    fun logout() {
        localLoginDataSource.clearData()
    }

    fun getAccessToken(): String = loginRepository.getAccessToken()

    /**
     * getAuthState can return null, so the expiry extension takes a nullable receiver and its
     * handling of null decides the result.
     */
    fun getTokenExpiryMillis(): Long = getAuthState().getTokenExpirationTime()

    fun getRefreshToken(): String = loginRepository.getRefreshToken()

    fun getAuthState(): AuthStateResponse? = localLoginDataSource.getUser()

    /**
     * Like the expiry, validity is judged on the possibly null local auth state.
     */
    fun isAuthenticated(): Boolean = getAuthState().isValid()

    companion object {
        const val TAG = "LoginManager"
    }
}
