/*
 * Checks delivery rates through CmsGetDeliveryRateUseCase, backed by a repository that talks to a
 * local mock server. Each delivery type is sent as its own slug query parameter, and the items of
 * the response become rates in the same order. The same use case instance is called twice. Because
 * the server answers in queue order, the first type gets the JSON body and the second type gets a
 * 500.
 */
package com.cysanex.fid.android.cms.data.repositories

import com.cysanex.fid.android.cms.data.headers.CmsHeaders
import com.cysanex.fid.android.cms.data.services.CmsApiService
import com.cysanex.fid.android.cms.domain.interactors.CmsGetDeliveryRateUseCase
import com.cysanex.fid.android.domain.models.service.models.DeliveryType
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

/** The delivery rates of a kind of delivery are the items of its CMS page, one rate per item, in their order. */
@RunWith(RobolectricTestRunner::class)
class DeliveryRateRepositoryImplTest {

    /**
     * The queued responses are served first in, first out. takeRequest returns the recorded
     * requests in the same order.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.shutdown()

    /**
     * A new repository built on the Retrofit CMS service and CmsHeaders, with fixed tokens. No
     * test in this class checks headers.
     */
    private fun repository() = DeliveryRateRepositoryImpl(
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
    fun ratesAreTheItemsOfTheirKindsPageAndAFailedPageFails() = runBlocking {
        // Two items. Only their titles are asserted, so the price strings are not checked.
        server.enqueue(MockResponse().setBody("""{"data":[{"title":"Livraison 1h-3h","price":"7,90 EUR"},{"title":"Livraison offerte","price":"0 EUR"}]}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        // Both calls below go through this one repository, so they consume the two queued
        // responses in turn.
        val getDeliveryRate = CmsGetDeliveryRateUseCase(repository())

        // H1h3 gets the first queued response. getOrThrow fails the test if that Result is a
        // failure.
        val rates = getDeliveryRate(DeliveryType.H1h3).getOrThrow()
        // The titles come back in the order of the data array.
        assertEquals(listOf("Livraison 1h-3h", "Livraison offerte"), rates.map { it.title })
        // Only checks that the slug appears, so the other parts of the query are not pinned.
        assertTrue(server.takeRequest().path!!.contains("slug=/lex-tarif-livraison-app"))

        // Clcv gets the 500, which is reported as a failure. The next line shows that the request
        // was still sent with Clcv's own slug.
        assertTrue(getDeliveryRate(DeliveryType.Clcv).isFailure)
        assertTrue(server.takeRequest().path!!.contains("slug=/clcv-tarif-livraison-app"))
    }
}
