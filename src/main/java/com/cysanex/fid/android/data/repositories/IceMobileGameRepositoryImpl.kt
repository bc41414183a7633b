/*
 * Clears two sign-in cookies from three game web hosts and serves the game banner list from a
 * two-minute in-memory cache. The cookie method writes expired copies of each cookie into the
 * app-wide WebView CookieManager and then flushes them. The fetch method answers from
 * cachedBanners while they are fresh. Otherwise it calls the service and refreshes cachedBanners
 * and cachedAt together, but only on a successful response.
 */
package com.cysanex.fid.android.data.repositories

import android.webkit.CookieManager
import com.cysanex.fid.android.data.entities.IceMobileGamesResponse
import com.cysanex.fid.android.data.service.IceMobileGamesService
import com.cysanex.fid.android.domain.repositories.IceMobileGameRepository
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import com.cysanex.fid.android.shared_core.extension.orZero
import com.cysanex.fid.android.shared_core.util.DebugTracer
import javax.inject.Inject

class IceMobileGameRepositoryImpl @Inject constructor(
    private val iceMobileGamesService: IceMobileGamesService
) : IceMobileGameRepository {

    /**
     * Set only together with cachedAt, so both stay null until the first successful fetch.
     */
    private var cachedBanners: List<IceMobileGamesResponse>? = null
    private var cachedAt: Long? = null
    private val cacheDurationMillis = 2 * 60 * 1000L

    override suspend fun clearIceMobileWebCookies() {
        val iceMobileCookieNames = listOf("STS-TOKEN", "accessToken")
        val cookieDomains = listOf(
            "games-dev.example",
            "games-qa.example",
            "games-prod.example"
        )
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        // Overwrite each cookie with an already expired one, for every SameSite variant
        cookieDomains.forEach { host ->
            val urls = arrayOf("https://$host", "https://.$host")
            // Each host is written both bare and with a leading dot, so cookies stored under
            // either domain form are overwritten.
            urls.forEach { cookieUrl ->
                iceMobileCookieNames.forEach { cookieName ->
                    cookieManager.setCookie(cookieUrl, "$cookieName=; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT")
                    cookieManager.setCookie(cookieUrl, "$cookieName=; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT; SameSite=Lax")
                    cookieManager.setCookie(
                        cookieUrl,
                        "$cookieName=; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT; SameSite=None; Secure"
                    )
                }
            }
        }
        cookieManager.flush()
    }

    override suspend fun fetchIceMobileBanners(): Result<List<IceMobileGamesResponse>> {
        val now = System.currentTimeMillis()
        DebugTracer.error("now - cache = $now - $cachedAt result is ${now - cachedAt.orZero()}")
        // Fresh while under 120,000 ms: cachedAt 1,000,000 and now 1,100,000 give 100,000, a hit;
        // now 1,130,000 gives 130,000, a miss.
        val isCacheValid = (now - cachedAt.orZero()) < cacheDurationMillis
        val cached = cachedBanners
        if (cached != null && isCacheValid) {
            DebugTracer.debug("cache hit for IceMobile banners")
            return Result.success(cached)
        }

        DebugTracer.debug("cache miss for IceMobile banners, fetching from API")
        return runSafeApiCall<List<IceMobileGamesResponse>> {
            val response = iceMobileGamesService.getIceMobileBanners()
            if (response.isSuccessful) {
                // A null body becomes an empty list, which is cached and returned for the next two
                // minutes.
                val banners = response.body().orEmpty()
                cachedBanners = banners
                cachedAt = now
                Result.success(banners)
            } else {
                // The cache is left untouched, so the next call tries the API again.
                Result.failure(Exception("Could not fetch IceMobile, error: ${response.message()}"))
            }
        }
    }
}
