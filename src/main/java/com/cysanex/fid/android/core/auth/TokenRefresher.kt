package com.cysanex.fid.android.core.auth

import com.cysanex.fid.android.shared.network.Token
import kotlinx.coroutines.runBlocking
import java.io.IOException

/**
 * Abstraction de la gestion de token nécessaire aux intercepteurs réseau.
 */
abstract class TokenRefresher {

    fun getToken(): Token? {
        return getCachedToken()
    }

    /**
     * Renouvelle le token de façon bloquante et le retourne.
     */
    @Throws(IOException::class)
    fun synchronouslyRenewToken(): Token? = runBlocking {
        // Blocks the calling thread until renewal completes; the callers shown here hold the
        // refresher's lock meanwhile.
        renewToken()
    }

    abstract fun isRenewalRequired(): Boolean

    abstract fun getCachedToken(): Token?

    abstract suspend fun renewToken(): Token?
}
