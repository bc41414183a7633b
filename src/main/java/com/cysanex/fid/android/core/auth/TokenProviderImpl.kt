package com.cysanex.fid.android.core.auth

import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implémentation de [TokenProvider] : délégue au [TokenRefresher] pour obtenir le
 * token à jour (avec refresh automatique si nécessaire).
 *
 */
class TokenProviderImpl(
    private val tokenRefresher: TokenRefresher
) : TokenProvider, com.cysanex.fid.android.shared.network.TokenRefresher {

    /** The data sources that ask for a refreshed token get the same token as [getToken]. */
    override suspend fun refresh(): Token? = getToken()


    override suspend fun getToken(): Token? = withContext(Dispatchers.IO) {
        // Locks on the shared refresher, as TokenAuthenticator2 does, so this renewal and one from
        // the network layer never run at once.
        synchronized(tokenRefresher) {
            val token = try {
                if (tokenRefresher.isRenewalRequired()) {
                    tokenRefresher.synchronouslyRenewToken()
                } else {
                    tokenRefresher.getToken()
                }
            } catch (_: Throwable) {
                null
            }

            // A token counts as absent only when both values are empty; one non-empty value is
            // enough.
            if (token?.accessTokenValue.isNullOrEmpty() && token?.idTokenValue.isNullOrEmpty()){
                null
            } else {
                token
            }
        }
    }
}
