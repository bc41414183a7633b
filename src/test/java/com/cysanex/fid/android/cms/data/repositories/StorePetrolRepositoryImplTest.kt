/*
 * Checks that the fuel price repository goes to the CMS only when its cache has nothing for the
 * store. The repository is given a StorePetrolCache built on the Robolectric context, the Retrofit
 * CMS service, and the CMS headers. One repository instance is shared by the get and clear use
 * cases, so they act on the same cache. The order of steps matters: fetch, repeat from the cache,
 * clear, then fetch again into a queued error.
 */
package com.cysanex.fid.android.cms.data.repositories

import com.cysanex.fid.android.cms.data.cache.StorePetrolCache
import com.cysanex.fid.android.cms.data.headers.CmsHeaders
import com.cysanex.fid.android.cms.data.services.CmsApiService
import com.cysanex.fid.android.cms.domain.interactors.ClearStorePetrolInfoUseCase
import com.cysanex.fid.android.cms.domain.interactors.GetStorePetrolInfoUseCase
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A store's fuel prices come from the CMS once, then from the cache until it is cleared or another store is asked. */
@RunWith(RobolectricTestRunner::class)
class StorePetrolRepositoryImplTest {

    /**
     * Counts every request it receives. The assertions below compare that count after each step.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Each call creates a new cache object. The test calls this once and keeps the instance, so
     * all steps share one cache.
     */
    private fun repository() = StorePetrolRepositoryImpl(
        StorePetrolCache(context),
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(CmsApiService::class.java),
        CmsHeaders(
            AuthHeadersBuilder(
                BaseAppPreferencesStorage(context),
                AppEnvironment(context, object : AppInformationProvider {
                    override fun getApplicationId() = "com.cysanex.fid.android"
                    override fun getBuildType() = "debug"
                }),
                ApplicationBuildInfo(context),
                object : AuthHeadersRepository {
                    override fun getAccessToken() = "access-1"
                    override fun getIdToken() = "id-1"
                    override fun getUidIam() = "uid-1"
                },
            )
        ),
    )

    @Test
    fun fuelPricesAreFetchedOnceThenCachedAndAFailedCallFails() = runBlocking {
        // One station with a single fuel price. The price is a string and is compared as a string.
        val station = """{"gas_station":{"id":"GS1","fuel_prices":[{"name":"Gazole","code":"B7","fuel_id":"1","price":"1.689","update_date":"2026-12-14"}]}}"""
        server.enqueue(MockResponse().setBody(station))
        // A 500 status is queued for the third lookup, the one after the clear.
        server.enqueue(MockResponse().setResponseCode(500))
        val repository = repository()
        // The get use case and the clear use case below both wrap this same repository.
        val getStorePetrolInfo = GetStorePetrolInfoUseCase(repository)

        // The store id is written into the path, as the check on the next line shows.
        val petrol = getStorePetrolInfo(GetStorePetrolInfoUseCase.Params(storeId = 1234)).getOrThrow()
        assertEquals("1.689", petrol.gasStation?.fuelPrices?.single()?.price)
        // Taking this request does not lower requestCount, which counts every request ever
        // received.
        assertEquals("/retail/v1/mof/content_management/gas_stations/1234", server.takeRequest().path)

        // The same store again: answered from the cache, the server is not asked.
        assertEquals(petrol, getStorePetrolInfo(GetStorePetrolInfoUseCase.Params(storeId = 1234)).getOrThrow())
        // The count is still 1, so the repeated lookup made no request.
        assertEquals(1, server.requestCount)

        // Once cleared, the store is asked for again, and the server's error is a failure.
        ClearStorePetrolInfoUseCase(repository)()
        // With the cache empty, the lookup consumes the queued 500 and returns a failure rather
        // than throwing.
        assertTrue(getStorePetrolInfo(GetStorePetrolInfoUseCase.Params(storeId = 1234)).isFailure)
        // The second request proves that clearing the cache made the repository go back to the
        // server.
        assertEquals(2, server.requestCount)
    }
}
