/*
 * Checks GetLoginIdUseCase against an AuthSession stub whose access token, refresh token and user
 * id are three distinct strings, so the result shows which one the use case returns. Its suspend
 * members throw if called, so the id must come from a plain getter.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import app.account4.AuthSession
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** The login id is the signed-in user's id, never a session token. */
class GetLoginIdUseCaseTest {

    @Test
    fun theLoginIdIsTheUserIdAndNotTheRefreshToken() {
        val session = object : AuthSession {
            override suspend fun login(username: String, password: String): Result<AuthStateResponse>? = error("not called")
            override fun clearSession() = Unit
            override fun getAuthState(): AuthStateResponse? = null
            override suspend fun logout(): Result<Unit>? = error("not called")
            override fun getAccessToken() = "access-token"
            override suspend fun checkSession(): Result<Boolean>? = error("not called")
            override fun getRefreshToken() = "refresh-token"
            override fun getUserId() = "user-1"
        }

        // Only user-1 passes; either token string would fail the equality.
        assertEquals("user-1", GetLoginIdUseCase(session)())
    }
}
