/*
 * Checks TokenProviderImpl as the network layer's TokenRefresher built on this package's
 * TokenRefresher. refresh() renews when renewal is required and returns the cached token
 * otherwise. It yields null when the renewal throws.
 */
package com.cysanex.fid.android.core.auth

import com.cysanex.fid.android.shared.network.Token
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A refreshed token is renewed once expired, the cached one otherwise; a failed renewal gives none. */
class TokenProviderImplTest {

    /**
     * expired is mutable so one instance covers both the expired and the fresh case; the renewal
     * lambda lets a case throw.
     */
    private class Refresher(var expired: Boolean, val renewal: () -> Token?) : TokenRefresher() {
        override fun isRenewalRequired() = expired
        override fun getCachedToken() = Token(idToken = "id-old", accessToken = "access-old")
        override suspend fun renewToken() = renewal()
    }

    @Test
    fun anExpiredTokenIsRenewedAFreshOneKeptAndAFailedRenewalGivesNone() = runBlocking {
        val refresher = Refresher(expired = true) { Token(idToken = "id-new", accessToken = "access-new") }
        // Typed as the network-layer TokenRefresher, a different type from the same-named class in
        // this package, so refresh() is tested through that interface.
        val provider: com.cysanex.fid.android.shared.network.TokenRefresher = TokenProviderImpl(refresher)

        assertEquals("id-new", provider.refresh()?.idToken)
        refresher.expired = false
        assertEquals("id-old", provider.refresh()?.idToken)
        // error("offline") throws IllegalStateException inside renewToken, and refresh returns
        // null instead of propagating it.
        assertNull(TokenProviderImpl(Refresher(expired = true) { error("offline") }).refresh())
    }
}
