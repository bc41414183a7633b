package com.cysanex.fid.android.core.auth

import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.util.RequestIdDeriver
import com.cysanex.fid.android.shared.util.XRequestIdGenerator
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.IOException

/**
 * Un [Authenticator] qui renvoie une nouvelle version de la requête avec un nouveau token d'accès si le token a expiré.
 *
 * @constructor Crée un authentificateur basé sur un [TokenRefresher] et un nombre maximum de [maxRetries] tentatives.
 *
 * @param refresher résolveur de token
 * @param maxRetries le nombre de relances si le token est expiré
 */
class TokenAuthenticator2(
    private val refresher: TokenRefresher,
    private val bearerSelector: BearerSelector,
    private val maxRetries: Int = 2
) : Authenticator {

    /**
     * Nombre de portage des headers pour renouveler le token (via oneAppRetryCount) et éviter de boucler à l'infini
     */
    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // The bearer the rejected request carried, compared below to detect a renewal already done
        // elsewhere.
        val previousToken = response.extractBearerToken()
        // With the default maxRetries of 2, the first two challenges are retried and the third
        // returns null, so OkHttp stops.
        val retryCount = response.getRetryCount() + 1

        if (retryCount > maxRetries) return null // Stop retrying after max attempts

        // Prevent concurrent refresh
        synchronized(refresher) {
            val newToken = refresher.getToken()
            val newTokenValue =
                newToken?.let { bearerSelector.selectBearerToken(response.request, it) }

            // No cached bearer, or the one just rejected, means the cache is stale, so renewal is
            // forced; otherwise another thread already refreshed it.
            if (newTokenValue == null || previousToken == newTokenValue) {
                // If no new token, force renewToken
                return response.request.retryWithFreshToken(retryCount, bearerSelector)
            } else {
                // newTokenValue is non-null here only if newToken was, so the assertion holds.
                val newAccessTokenValue = newToken!!.accessTokenValue
                // If token is already updated, attach it
                return buildRetryRequest(
                    response.request,
                    retryCount,
                    newAccessTokenValue,
                    newTokenValue
                )
            }
        }
    }

    @Throws(IOException::class)
    fun Request.retryWithFreshToken(
        retryCount: Int,
        bearerSelector: BearerSelector
    ): Request? {
        // Runs under the refresher lock; a null result makes authenticate return null and ends
        // retries.
        val newToken = refresher.synchronouslyRenewToken()
        return newToken?.let {
            val newBearerToken = bearerSelector.selectBearerToken(this, it)
            buildRetryRequest(this, retryCount, it.accessTokenValue, newBearerToken)
        }
    }

    fun buildRetryRequest(
        request: Request,
        retryCount: Int,
        accessToken: String,
        bearerToken: String
    ): Request {
        // Générer un nouvel identifiant de corrélation
        val newRequestId = XRequestIdGenerator.generate()
        // Each retry gets a fresh X-Request-Id, and X-Correlation-Id is derived from it.
        val newCorrelationId = RequestIdDeriver.derive(newRequestId)

        val newRequest = request.newBuilder()
        // Headers are replaced only when the original request had them; an empty token keeps the
        // old value.
        if (request.headers["Authorization"] != null && bearerToken.isNotEmpty()) {
            newRequest.header("Authorization", "Bearer $bearerToken")
        }
        if (request.headers["access-token"] != null && accessToken.isNotEmpty()) {
            newRequest.header("access-token", accessToken)
        }

        return newRequest
            .header("oneAppRetryCount", retryCount.toString())
            .header("X-Correlation-Id", newCorrelationId)
            .header("X-Request-Id", newRequestId)
            .build()
    }

    /**
     * Récupère l'header portant le nombre de tentatives de renouvellement du token Bearer.
     */
    fun Response?.getRetryCount(): Int {
        // A missing header means the first attempt; a non-numeric value throws
        // NumberFormatException.
        return this?.request?.header("oneAppRetryCount")?.toInt() ?: 0
    }

    fun Response?.extractBearerToken(): String? {
        val authHeader = this?.request?.header("Authorization") ?: return null
        // Matches both "Bearer " and "bearer "; a header without that prefix gives null.
        return authHeader.substringAfter("earer ", "").takeIf { it.isNotEmpty() }
    }
}
