package com.cysanex.fid.android.account.domain.repositories

import com.cysanex.fid.android.account.data.entities.AuthStateResponse

interface LoginRepository {

    suspend fun loginWithoutOtp(login: String, password: String): Result<AuthStateResponse>

    suspend fun refreshToken(): Result<Boolean>

    /**
     * The token and id getters are plain synchronous reads, unlike the suspending calls. Of these,
     * only the bearer id token and the user may be null.
     */
    val accessToken: String

    val idTokenAsBearer: String?

    val uidIam: String

    val uidLocal: String

    suspend fun revokeToken(): Result<Unit>

    /**
     * Synchronous, unlike revokeToken.
     */
    fun clearCachedLoginInfo()

    val user: AuthStateResponse?
}
