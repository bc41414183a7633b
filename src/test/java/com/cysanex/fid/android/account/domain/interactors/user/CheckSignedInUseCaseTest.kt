/*
 * Runs CheckSignedInUseCase over an inline LoginRepository that only exposes a given user; its
 * suspend calls fail if reached, so the check must decide from the kept AuthStateResponse alone.
 * Five cases are covered: a current token, an expired token with a refresh token, an expired token
 * without one, an empty id token, and no account.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

/** The sign-in check: a kept account is signed in while its access token is current or can be renewed. */
class CheckSignedInUseCaseTest {

    /**
     * Builds a fresh repository around the given user for each call and runs the suspend invoke to
     * completion.
     */
    private fun check(user: AuthStateResponse?): Result<Unit> = runBlocking {
        CheckSignedInUseCase(object : LoginRepository {
            // These calls throw, so the test fails if the check tries to sign in, refresh or
            // revoke.
            override suspend fun loginWithoutOtp(login: String, password: String) = error("not called")
            override suspend fun refreshToken() = error("not called")
            override val accessToken = ""
            override val idTokenAsBearer: String? = null
            override val uidIam = ""
            override val uidLocal = ""
            override suspend fun revokeToken() = error("not called")
            override fun clearCachedLoginInfo() = Unit
            override val user = user
        })()
    }

    @Test
    fun anExpiredSessionIsSignedInOnlyWithARefreshTokenAndNoAccountAsksSignIn() {
        // Expiry times are in milliseconds: 3_600_000 puts one an hour ahead, and 1_000 puts one a
        // second in the past.
        val now = System.currentTimeMillis()
        val account = AuthStateResponse(accessToken = "access", idToken = "id", uidIam = "uid")

        assertTrue(check(account.copy(accessTokenExpirationTime = now + 3_600_000L)).isSuccess)
        assertTrue(check(account.copy(accessTokenExpirationTime = now - 1_000L, refreshToken = "refresh")).isSuccess)
        // Expired with no refresh token: the check fails with RequireSignInThrowable.
        assertTrue(check(account.copy(accessTokenExpirationTime = now - 1_000L)).exceptionOrNull() is RequireSignInThrowable)
        // A current access token does not help when the id token is empty.
        assertTrue(check(account.copy(idToken = "", accessTokenExpirationTime = now + 3_600_000L)).exceptionOrNull() is RequireSignInThrowable)
        assertTrue(check(null).exceptionOrNull() is RequireSignInThrowable)
    }
}
