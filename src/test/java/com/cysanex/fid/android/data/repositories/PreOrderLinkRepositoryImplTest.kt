/*
 * Tests that PreOrderLinkRepositoryImpl fetches `/.well-known/universal-links-preorder.json` and
 * returns the path urls of one `applinks` entry. In a release build that is the `TEAM.com.app`
 * entry, and in a debug build the `.dev` entry. The links are kept in the repository's DataStore
 * together with a timestamp. While the cache is from today, calls are answered from it without a
 * request. Once the timestamp is rewound the next call fetches again, and a failed fetch falls
 * back on the cached links.
 */
package com.cysanex.fid.android.data.repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.cysanex.fid.android.data.service.PreOrderService
import com.cysanex.fid.android.shared.app.AppInformationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The pre-order links are the paths of the app's own universal-links entries (the dev app's in a debug build). */
@RunWith(RobolectricTestRunner::class)
class PreOrderLinkRepositoryImplTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.shutdown()

    /**
     * A mutable field read by the provider on each call, so switching it in the middle of the test
     * changes the build type the repository sees.
     */
    private var currentBuildType = "release"
    /**
     * One repository serves the whole test, so its DataStore cache carries over from one call to
     * the next.
     */
    private val repository = PreOrderLinkRepositoryImpl(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(PreOrderService::class.java),
        object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType(): String = currentBuildType
        },
        context,
    )

    @Test
    fun linksOfTheBuildsAppAreReadAndKeptForTheDay() = runBlocking {
        // Two entries: a dev entry with one path and a store entry with two paths.
        val links = """{"applinks":{"details":[
            {"appID":"TEAM.com.app.dev","paths":[{"url":"/precommande/dev","comment":"dev"}]},
            {"appID":"TEAM.com.app","paths":[{"url":"/precommande","comment":"store"},{"url":"/precommande/*","comment":"items"}]}]}}"""
        // Two successful answers and then a 500, used by the first, third and fourth calls. The
        // second call is served from the cache.
        server.enqueue(MockResponse().setBody(links))
        server.enqueue(MockResponse().setBody(links))
        server.enqueue(MockResponse().setResponseCode(500))

        assertEquals(listOf("/precommande", "/precommande/*"), repository.fetchPreorderLink().getOrThrow())
        assertEquals("/.well-known/universal-links-preorder.json", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path)
        // The cache still holds the release links from today, so the build type change has no
        // effect on the next call.
        currentBuildType = "debug"
        // the links fetched today are kept for the day
        assertEquals(listOf("/precommande", "/precommande/*"), repository.fetchPreorderLink().getOrThrow())
        // One request so far confirms the second call came from the cache.
        assertEquals(1, server.requestCount)
        cacheFromAnEarlierDay()
        // With the cache stale, the refetch under the debug build picks the dev entry's single
        // path.
        assertEquals(listOf("/precommande/dev"), repository.fetchPreorderLink().getOrThrow())
        // a failed fetch falls back on the cached links
        cacheFromAnEarlierDay()
        assertEquals(listOf("/precommande/dev"), repository.fetchPreorderLink().getOrThrow())
        // The fourth call did send a request and met the 500, yet it returned the cached dev
        // links.
        assertEquals(3, server.requestCount)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun cacheFromAnEarlierDay() {
        // Reaches the private `dataStore` field by reflection, so renaming that field breaks this
        // helper.
        val store = PreOrderLinkRepositoryImpl::class.java.getDeclaredField("dataStore").apply { isAccessible = true }
            .get(repository) as DataStore<Preferences>
        // A timestamp of 0 lies before any day, which marks the cached links as stale.
        store.edit { it[PreOrderLinkRepositoryImpl.CACHE_KEY_TIMESTAMP] = 0L }
    }
}
