/*
 * Exposes three values from the login repository as the shared auth-headers contract: the access
 * token, the cached user's ID token and uidIam, all read afresh on every call.
 */
package com.cysanex.fid.android.account.data.repositories.implementation

import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository

import javax.inject.Inject

class AuthHeadersRepositoryImpl @Inject constructor(
    private val loginRepository: LoginRepository
) : AuthHeadersRepository {

    override fun getAccessToken(): String {
        return loginRepository.accessToken
    }

    override fun getIdToken(): String {
        // A missing user or a null idToken gives an empty string, not null.
        return loginRepository.user?.idToken.orEmpty()
    }

    override fun getUidIam(): String {
        return loginRepository.uidIam
    }
}
