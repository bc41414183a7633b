/*
 * Exercises two extension functions on AuthStateResponse, built directly with no storage or
 * network. hasAccount is expected to be true only when the access token, ID token and IAM uid are
 * all non-empty, and to answer false on a null receiver. isUserSessionExpired is checked at points
 * around the current time.
 */
package com.cysanex.fid.android.account.data.entities.extentions

import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A stored session is an account only with all three tokens, and it is due for refresh 35 s before it ends. */
class AuthStateResponseTest {

    private val account = AuthStateResponse(accessToken = "access", idToken = "id", uidIam = "uid")

    @Test
    fun anAccountNeedsEveryToken() {
        assertTrue(account.hasAccount())
        assertFalse((null as AuthStateResponse?).hasAccount())
        assertFalse(account.copy(accessToken = "").hasAccount())
        assertFalse(account.copy(idToken = "").hasAccount())
        assertFalse(account.copy(uidIam = "").hasAccount())
    }

    @Test
    fun aSessionIsExpiredWithin35SecondsOfItsEnd() {
        val now = System.currentTimeMillis()
        // 20 s left is inside the 35 s margin, so the session already counts as expired.
        assertTrue(account.copy(accessTokenExpirationTime = now + 20_000L).isUserSessionExpired())
        assertTrue(account.copy(accessTokenExpirationTime = now - 1_000L).isUserSessionExpired())
        // An hour left is well outside the margin.
        assertFalse(account.copy(accessTokenExpirationTime = now + 3_600_000L).isUserSessionExpired())
        // The expiry is this very moment, yet a response with no tokens set is expected not to
        // count as expired.
        assertFalse(AuthStateResponse(accessTokenExpirationTime = now).isUserSessionExpired())
    }
}
