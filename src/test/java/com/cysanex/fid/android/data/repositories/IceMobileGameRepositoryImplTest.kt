/*
 * Fetches game banners from a static JSON file on a mock server and checks the repository's
 * in-memory caching. Within one instance, a second fetch returns the same list without a new
 * request. A newly built instance does not reuse that cache, so it reaches the queued 500 and
 * reports failure.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.data.service.IceMobileGamesService
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The game banners are fetched once and kept two minutes; a failed fetch is reported. */
@RunWith(RobolectricTestRunner::class)
class IceMobileGameRepositoryImplTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds a new instance on each call, with a new, empty cache.
     */
    private fun repository() = IceMobileGameRepositoryImpl(
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(IceMobileGamesService::class.java)
    )

    @Test
    fun bannersAreCachedAndFailuresReported() = runBlocking {
        // The body is a top-level array whose keys start with capital letters.
        server.enqueue(MockResponse().setBody("""[{"Op_Code":"G1","Game_Url":"https://game/1","Banner_Url":"https://banner/1","Op_Name":"Jeu"}]"""))
        server.enqueue(MockResponse().setResponseCode(500))
        // Kept in one variable so the second fetch can be served from its cache.
        val repository = repository()

        val banners = repository.fetchIceMobileBanners().getOrThrow()
        assertEquals("https://banner/1", banners.single().bannerUrl)
        assertEquals("/tandc/Banner.json", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path)
        // within two minutes the same banners come from the cache
        assertEquals(banners, repository.fetchIceMobileBanners().getOrThrow())
        // Only the first fetch reached the server.
        assertEquals(1, server.requestCount)

        // This new instance requests again and gets the 500.
        assertTrue(repository().fetchIceMobileBanners().isFailure)
    }
}
